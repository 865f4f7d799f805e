/*
 * Runs a full-screen music player that hands a queue of songs to MusicManager and mirrors its
 * state in the UI. startPlayer or openPlayer packs a GequBean list and a start index into the
 * Intent. onPrepare converts that list to SongInfo, clamps the index, and falls back to
 * MusicManager's own queue when no list was sent. onFirstResume binds the current song and starts
 * or resumes playback. After that, playerEventListener and a TimerTaskManager progress task keep
 * the seek bar, times, loading spinner and currentSong in step. Referrer promotions, a banner ad
 * and a rewarded-ad download step are driven by flags in My.getInstance().config.
 */
package csound;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.BaseActivity;
import base.util.ImageHelper;
import base.util.SizeUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.base.guanggaoad.AdJiangliDialog;
import com.android.base.guanggaoad.MaxBackChapingAD;
import com.android.base.guanggaoad.MaxJiangliAD;
import com.android.base.guanggaoad.MaxPlayHengfuAD;
import com.android.base.guanggaoad.util.AppUtil;
import com.android.base.link.My;
import com.android.base.referrer.BaseReferrer;
import com.android.base.referrer.ReferrerStream;
import com.android.base.referrer.ReferrerUtil;
import com.android.base.referrer.SpecialReferrer;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.util.ConverUtils;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.elneren.musicdownload.mp3.util.ToastUtils;
import com.musicplay.sdk.aidl.listener.OnPlayerEventListener;
import com.musicplay.sdk.aidl.model.SongInfo;
import com.musicplay.sdk.manager.MusicManager;
import com.musicplay.sdk.manager.TimerTaskManager;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放音乐
 */
public class MSOUND extends BaseActivity {
    /**
     * Intent extra keys: startPlayer writes with these constants and onPrepare reads with them, so
     * both sides must keep using the same fields.
     */
    private static final String extraIndex = StringFog.decrypt("","");
    private static final String extraSongList = StringFog.decrypt("","");

    /**
     * Loading spinner, shown on each song switch and hidden once the player reports it is ready or
     * reports an error.
     */
    ProgressBar progressBar;

    /**
     * songList and currentIndex form the queue passed to MusicManager.playMusic. currentSong is
     * the song on screen; each switch replaces it, and share, download and referrer launches all
     * read it.
     */
    private List<SongInfo> songList;
    private int currentIndex;
    private SongInfo currentSong;
    SeekBar seekBar; // 进度条
    TextView startTimeText;
    TextView totalTimeText;
    TextView songNameText;
    ImageView coverImage;
    ImageView playPauseButton;
    ImageView previousButton;
    ImageView nextButton;
    FrameLayout adContainer;
    ImageView backButton;
    ImageView downloadButton;
    /**
     * Created in onFirstResume with updateProgress as its task. Updates are scheduled on player
     * start and stopped on pause and completion.
     */
    private TimerTaskManager timerTaskManager;
    /**
     * Registered with MusicManager in onDataReady and removed in onDestroy. Each callback checks a
     * view field for null before touching the UI.
     */
    OnPlayerEventListener playerEventListener = new OnPlayerEventListener() {
        @Override
        public void onMusicSwitch(SongInfo music) {
            if (playPauseButton != null) {
                // currentSong is reassigned first so later button actions work on the newly
                // switched song. The icon goes back to the play state and the spinner stays until
                // onAsyncLoading reports ready.
                currentSong = music;
                playPauseButton.setImageResource(R.drawable.ic_sound_bofang);
                bindSongInfo(music);
                //开启loading效果
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayerStart() {
            if (playPauseButton != null) {
                // Playback has started: show the pause icon and begin the periodic seek bar
                // refresh.
                playPauseButton.setImageResource(R.drawable.ic_sound_zanting);
                if (timerTaskManager != null) {
                    timerTaskManager.scheduleSeekBarUpdate();
                }
            }
        }

        @Override
        public void onPlayerPause() {
            if (playPauseButton != null) {
                playPauseButton.setImageResource(R.drawable.ic_sound_bofang);
                if (timerTaskManager != null) {
                    timerTaskManager.stopSeekBarUpdate();
                }
            }
        }

        @Override
        public void onPlayCompletion() {
            // On completion the refresh stops, the progress resets to zero and the elapsed label
            // is set to a fixed string.
            if (playPauseButton != null) {
                if (timerTaskManager != null) {
                    timerTaskManager.stopSeekBarUpdate();
                }
                playPauseButton.setImageResource(R.drawable.ic_sound_bofang);
                seekBar.setProgress(0);
                startTimeText.setText(StringFog.decrypt("",""));
            }
        }

        @Override
        public void onAsyncLoading(boolean isReady) {
            // Each call reads the duration from MusicManager for the total label and the seek bar
            // maximum. Once isReady is true the spinner is hidden and the transport buttons are
            // enabled again.
            if (totalTimeText != null) {
                //!表示没有准备
                if (!isReady) {
                    totalTimeText.setText(formatDuration(MusicManager.get().getDuration()));
                    seekBar.setMax(MusicManager.get().getDuration());
                }
                //表示已经准备,隐藏Loading
                if (isReady) {
                    progressBar.setVisibility(View.GONE);
                    enablePlaybackButtons();
                }
                //设置时间和进度条
                totalTimeText.setText(formatDuration(MusicManager.get().getDuration()));
                seekBar.setMax(MusicManager.get().getDuration());
            }
        }

        @Override
        public void onError(String errorMsg) {
            // Errors also hide the spinner and re-enable the buttons, so the controls are not left
            // in the loading state.
            if (progressBar != null) {
                //隐藏Loading
                progressBar.setVisibility(View.GONE);
                enablePlaybackButtons();
            }
        }

        @Override
        public void onPlayerStop() {

        }
    };

    /**
     * The banner ad loads into adContainer only when config.loadad is set. Any Throwable is
     * printed rather than thrown, so an ad failure does not take down the player.
     */
    private void loadBannerAd() {
        try {
            if (adContainer!=null && My.getInstance().config.loadad) {
                MaxPlayHengfuAD.getInstance().load(this, adContainer);
            }

        } catch (Throwable exception) {
            exception.printStackTrace();
        }
    }

    private void enablePlaybackButtons() {
        // Only previousButton is null-checked because all three buttons are looked up together in
        // initViews.
        if (previousButton!=null){
            previousButton.setEnabled(true);
            playPauseButton.setEnabled(true);
            nextButton.setEnabled(true);
        }
    }

    /**
     * The list goes in as a Serializable extra. FLAG_ACTIVITY_NEW_TASK is added only for
     * non-Activity contexts, because Android requires a new task when starting an activity from
     * outside one. Failures are printed and swallowed.
     */
    public static void startPlayer(Context context, ArrayList<GequBean> list, int index) {
        try {
            Intent intent = new Intent(context, MSOUND.class);
            intent.putExtra(extraSongList, list);
            intent.putExtra(extraIndex, index);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivitySafely(context, intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void bindSongInfo(SongInfo song) {
        // A null song leaves the UI as it is. Otherwise the seek bar maximum, title, total time
        // and cover are taken from it.
        if (song == null) {
            return;
        }

        // binding music informations
        seekBar.setMax((int) song.getDuration());
        songNameText.setText(song.getSongName());
        totalTimeText.setText(formatDuration(song.getDuration()));

        //设置圆形封面
        if (!TextUtils.isEmpty(song.getSongCover()) && !song.getSongCover().contains(StringFog.decrypt("","")) ) {
            if (!TextUtils.isEmpty(song.getSongCover()) && !song.getSongCover().equals(StringFog.decrypt("","")) ) {
                Bitmap bitmap = ImageHelper.decodeSampledBitmap(song.getSongCover(), SizeUtil.dpToPx(220), SizeUtil.dpToPx(220));
                if (bitmap != null) {
                    bitmap = ImageHelper.toCircle(bitmap);
                    coverImage.setImageBitmap(bitmap);
                } else {
                    ImageHelper.loadDiscImage(coverImage, song.getSongCover(), SizeUtil.dpToPx(220), SizeUtil.dpToPx(220));

                }
            } else {
                ImageHelper.loadDiscImage(coverImage, song.getSongCover(), SizeUtil.dpToPx(220), SizeUtil.dpToPx(220));
            }
        } else {
            ImageHelper.loadDiscImage(coverImage, song.getSongCover(), SizeUtil.dpToPx(220), SizeUtil.dpToPx(220));
        }

        // disableAll becomes true when channel is 0, or when the song is already downloaded
        // (downloadStats 2 with a non-empty location). Example: channel 1, downloadStats 2,
        // location "/music" hides the download button and passes true. INVISIBLE keeps the
        // button's layout space.
        boolean disableAll = false;
        if (song.channel==0 || (song.downloadStats==2 && !TextUtils.isEmpty(song.location))){
            downloadButton.setVisibility(View.INVISIBLE);
            disableAll = true;
        }else {
            downloadButton.setVisibility(View.VISIBLE);
        }

        updateFeatureButtons(disableAll);
    }

    /**
     * Views for the referrer banner and the feature buttons; all are found in initViews.
     */
    View playerBannerLayout;
    ImageView playerBannerIcon;
    TextView playerBannerTitle;
    View equalizerButton;
    View sleepTimerButton;
    View castButton;
    /**
     * Keeps the automatic handlePlayerBanner prompt to one per activity instance, even though
     * bindSongInfo runs on every song switch.
     */
    private boolean referrerShown = false;

    private void updatePlayerBanner(boolean playerDisable) {
        ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
        // The banner appears only when playerDisable is true and the config holds a valid
        // player_banner. In every other case it is hidden.
        if (!playerDisable || referrerStream==null || referrerStream.player_banner==null || referrerStream.player_banner.isInvalid()) {
            playerBannerLayout.setVisibility(View.GONE);
        } else {
            playerBannerLayout.setVisibility(View.VISIBLE);
            BaseReferrer referrer = referrerStream.player_banner;

            // Title and icon are replaced only when non-empty, so the layout's own defaults stay
            // otherwise.
            if (!TextUtils.isEmpty(referrer.title)) {
                playerBannerTitle.setText(referrer.title);
            }
            if (!TextUtils.isEmpty(referrer.icon)){
                Picasso.get().load(referrerStream.player_banner.icon).into(playerBannerIcon);
            }
            playerBannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePlayerBanner(true);
                }
            });

        }
    }

    private void updateProgress() {
        // Runs from the timer task. Progress and buffered position come from MusicManager in the
        // same units as the duration used for the seek bar maximum, then are cast to int.
        if (seekBar != null) {
            long progress = MusicManager.get().getProgress();
            long buffered = MusicManager.get().getBufferedPosition();
            seekBar.setProgress((int) progress);
            seekBar.setSecondaryProgress((int) buffered);
            startTimeText.setText(formatDuration(progress));
        }
    }

    public static String formatDuration(long duration) {
        // Splits milliseconds into whole minutes and leftover seconds and adds a padding prefix to
        // any value below 10. Example: 125000 gives minute 2 and remainder 5000, so seconds is 5;
        // both are below 10, so both get the prefix.
        long minute = duration / 60000;
        long seconds = Math.round((duration % 60000) / 1000);
        String minuteString = ((minute < 10) ? StringFog.decrypt("","")+minute:""+minute) + StringFog.decrypt("","");
        return (seconds < 10) ? minuteString + StringFog.decrypt("","")+seconds:minuteString + seconds;
    }

    private void updateFeatureButtons(boolean playerDisable) {
        // The first call with playerDisable true triggers the one-time banner prompt before the
        // banner visibility is refreshed.
        if (!referrerShown && playerDisable){
            referrerShown = true;
            handlePlayerBanner(false);
        }
        updatePlayerBanner(playerDisable);
        // Equalizer and sleep-timer buttons are shown only when playerDisable is true and a valid
        // player_feature referrer exists. The cast button is always hidden.
        if (getFeatureReferrer()==null || !playerDisable){
            equalizerButton.setVisibility(View.GONE);
            sleepTimerButton.setVisibility(View.GONE);
        }else {
            equalizerButton.setVisibility(View.VISIBLE);
            sleepTimerButton.setVisibility(View.VISIBLE);
        }
        castButton.setVisibility(View.GONE);
    }

    private void handlePlayerBanner(boolean fromClick) {
        ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
        // Returns without action unless a valid player_banner is configured.
        if (referrerStream==null || referrerStream.player_banner==null || referrerStream.player_banner.isInvalid()) {
            return;
        }
        String pkg = referrerStream.player_banner.getPkg(false);
        // If the package from getPkg(false) is installed, it is launched with the path of the
        // current song's file (location joined with fileName). Otherwise a dialog is shown whose
        // action dismisses it and opens the market page for getPkg(true).
        if (AppUtil.isPackageInstalled(pkg)){
            if (currentSong==null) return;
            ReferrerUtil.launchReferrer(pkg, new File(currentSong.location, currentSong.fileName).getAbsolutePath());
        }else {
            ReferrerUtil.showReferrerDialog(this, R.layout.referrer_shengji_sound__dlg, referrerStream.player_banner, new ReferrerUtil.ActionCallback() {
                @Override
                public void onAction(MaterialDialog dialog) {
                    dialog.dismiss();
                    AppUtil.openMarket(referrerStream.player_banner.getPkg(true));
                }
            });
        }

    }

    public static void openPlayer(Activity activity, ArrayList<GequBean> list, int position) {
        // Only downloaded (downloadStats 2) or local songs go through the referrer check; all
        // others open the in-app player directly.
        GequBean song = list.get(position);
        if (song.downloadStats == 2 || song.isLocal){
            ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
            if (referrerStream==null || referrerStream.player_banner==null || referrerStream.player_banner.isInvalid()) {
                startPlayer(activity, list, position);
            }else {
                SpecialReferrer referrer = referrerStream.player_banner;
                // Installed referrer package: launch it with the song's location, and fall back to
                // the in-app player when launchReferrer returns false. Not installed:
                // incrementAndCheckLimit on referrer.times chooses between the upgrade dialog,
                // which does not start the player, and the in-app player.
                if (AppUtil.isPackageInstalled(referrer.getPkg(false))){
                    if (!ReferrerUtil.launchReferrer(referrer.getPkg(false), song.location)){
                        startPlayerDirectly(activity, list, position);
                    }
                }else if (ReferrerUtil.incrementAndCheckLimit(referrer.times)){
                    showUpgradeDialog(activity, referrer.getPkg(true));
                }else {
                    startPlayerDirectly(activity, list, position);
                }
            }
        }else {
            startPlayer(activity, list, position);
        }
    }

    private static void showUpgradeDialog(Activity activity, String marketPkg) {

        // The dialog cannot be dismissed by touching outside it. Any button dismisses it, and only
        // the positive button opens the market for marketPkg.
        new MaterialDialog.Builder(activity)
                .title(R.string.choose_player)
                .titleColor(Color.BLACK)
                .content(R.string.choose_player_content)
                .contentColor(activity.getResources().getColor(R.color.color_666666))
                .positiveText(R.string.upgrade_btn)
                .positiveColor(activity.getResources().getColor(R.color.color_409AF7))
                .negativeText(R.string.later_btn)
                .negativeColor(activity.getResources().getColor(R.color.color_999999))
                .canceledOnTouchOutside(false)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        if (which == DialogAction.POSITIVE){
                            AppUtil.openMarket(marketPkg);
                        }
                    }
                })
                .show();
    }

    private SpecialReferrer getFeatureReferrer(){
        // Returns player_feature only when it is present and valid, otherwise null. The feature
        // buttons are hidden or do nothing on null.
        ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
        if (referrerStream!=null && referrerStream.player_feature!=null && !referrerStream.player_feature.isInvalid()){
            return referrerStream.player_feature;
        }
        return null;
    }

    @Override
    protected void onFirstResume() {
        // 初始化定时任务管理器,更新seekBar
        timerTaskManager = new TimerTaskManager();
        // Each timer tick refreshes the seek bar and elapsed time through updateProgress.
        timerTaskManager.setUpdateProgressTask(new Runnable() {
            @Override
            public void run() {
                updateProgress();
            }
        });

        bindSongInfo(currentSong);

        MusicManager.get().setPlayMode(3);

        // If MusicManager is already on a song with the same id, pausing then resuming keeps its
        // position instead of restarting the queue. Otherwise the whole songList starts from
        // currentIndex.
        if (MusicManager.get().getCurrPlayingMusic() != null && MusicManager.get().getCurrPlayingMusic().getSongId().equals(currentSong.getSongId())) {
            MusicManager.get().pauseMusic();
            MusicManager.get().resumeMusic();
        } else {
            MusicManager.get().playMusic(songList, currentIndex);
        }
        loadBannerAd();
    }

    @Override
    protected void onPrepare(Bundle savedInstanceState) {
        super.onPrepare(savedInstanceState);
        // A missing list means the screen was opened without a queue, so MusicManager's current
        // playlist, index and song are reused.
        ArrayList<GequBean> list = (ArrayList<GequBean>)getIntent().getSerializableExtra(extraSongList);
        //如果发送过来的列表为null,直接取播放队列
        currentIndex = getIntent().getIntExtra(extraIndex, 0);
        if (list == null ) {
            currentIndex = MusicManager.get().getCurrPlayingIndex();
            songList = MusicManager.get().getPlayList();
            currentSong = MusicManager.get().getCurrPlayingMusic();
        } else {
            try {
                songList = ConverUtils.toSongInfoList(list);
                // An index past the end is clamped to the last song. Example: 5 songs with index 7
                // gives index 4. An empty list nulls everything, so the check below finishes the
                // activity.
                if (currentIndex >= songList.size()) {
                    if (songList.size() > 0) {
                        currentIndex = songList.size() - 1;
                        currentSong = songList.get(currentIndex);
                    }else {
                        songList = null;
                        currentSong = null;
                        currentIndex = 0;
                    }
                }else {
                    currentSong = songList.get(currentIndex);
                }
            } catch (Throwable throwable) {
                // A conversion failure nulls songList, which leads to finish below.
                songList = null;
            }
        }

        // Without any songs the player has nothing to show, so the activity closes.
        if (songList == null || songList.size() == 0) {
            finish();
        }
    }

    @Override
    protected void onDataReady() {
        super.onDataReady();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Without a valid feature referrer the click is ignored. An installed package is launched
        // with the current song's file path; otherwise a promo dialog is shown. An event is logged
        // on each path, and again when the dialog action opens the market.
        equalizerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpecialReferrer referrerStream = getFeatureReferrer();
                if (referrerStream==null) return;
                String eventName = StringFog.decrypt("","");
                if (AppUtil.isPackageInstalled(referrerStream.getPkg(false))){

                    if (currentSong==null) return;
                    EventLogger.logTwoParamsSwapped(eventName, StringFog.decrypt("",""));
                    ReferrerUtil.launchReferrer(referrerStream.getPkg(false), new File(currentSong.location, currentSong.fileName).getAbsolutePath());

                }else {
                    EventLogger.logTwoParamsSwapped(eventName, StringFog.decrypt("",""));

                    ReferrerUtil.showReferrerDialog(MSOUND.this, R.layout.player_fea_sound_dlg, referrerStream, new ReferrerUtil.ActionCallback() {
                        @Override
                        public void onAction(MaterialDialog dialog) {
                            dialog.dismiss();
                            EventLogger.logTwoParamsSwapped(eventName, StringFog.decrypt("",""));
                            AppUtil.openMarket(referrerStream.getPkg(true));
                        }
                    });
                }
            }
        });
        // Behaves exactly like the equalizer button, with the same referrer, dialog layout and
        // logging.
        sleepTimerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpecialReferrer referrerStream = getFeatureReferrer();
                if (referrerStream==null) return;
                String eventName = StringFog.decrypt("","");
                if (AppUtil.isPackageInstalled(referrerStream.getPkg(false))){

                    if (currentSong==null) return;
                    EventLogger.logTwoParamsSwapped(eventName, StringFog.decrypt("",""));
                    ReferrerUtil.launchReferrer(referrerStream.getPkg(false), new File(currentSong.location, currentSong.fileName).getAbsolutePath());

                }else {
                    EventLogger.logTwoParamsSwapped(eventName, StringFog.decrypt("",""));

                    ReferrerUtil.showReferrerDialog(MSOUND.this, R.layout.player_fea_sound_dlg, referrerStream, new ReferrerUtil.ActionCallback() {
                        @Override
                        public void onAction(MaterialDialog dialog) {
                            dialog.dismiss();
                            EventLogger.logTwoParamsSwapped(eventName, StringFog.decrypt("",""));
                            AppUtil.openMarket(referrerStream.getPkg(true));

                        }
                    });
                }
            }
        });

        //调进度条
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The seek is applied only when the drag ends, so intermediate drag positions do not
            // each trigger a seek.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 手动控制拖动条设置进度
                MusicManager.get().seekTo(seekBar.getProgress());
            }
        });

        //添加音乐播放事件的监听
        MusicManager.get().addPlayerEventListener(playerEventListener);

        // Only toggles the player; the icon changes come later through the listener callbacks.
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MusicManager.isPlaying()) {
                    MusicManager.get().pauseMusic();
                } else {
                    MusicManager.get().resumeMusic();
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back only when MusicManager reports a previous song; otherwise a long
                // toast is shown.
                if (MusicManager.get().hasPre()) {
                    MusicManager.get().playPre();
                } else {
                    ToastUtils.showLongToast(StringFog.decrypt("",""));
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward only when MusicManager reports a next song; otherwise a long toast
                // is shown.
                if (MusicManager.get().hasNext()) {
                    MusicManager.get().playNext();
                } else {
                    ToastUtils.showLongToast(StringFog.decrypt("",""));
                }
            }
        });
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the current song's URL as plain text; with no current song the click does
                // nothing.
                if (currentSong==null){
                    return;
                }
                SendUtils.shareText(MSOUND.this, currentSong.getSongUrl());
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts currentSong back to a GequBean; a null result aborts the download.
                GequBean gequBean = ConverUtils.toGequBean(currentSong);
                if (gequBean==null){
                    return;
                }
                downloadSong(gequBean);
            }
        });
    }

    public void downloadSong(GequBean bean){
        // When ads are enabled and AppPrefs.getVideoInterval() is negative, a reward dialog comes
        // first. The download starts on reward and also on error, so an ad failure never blocks
        // it. Otherwise the download starts at once.
        if (My.getInstance().config.loadad && AppPrefs.getVideoInterval()<0){
            MaxJiangliAD.getInstance().showRewardDialog(this, bean, new AdJiangliDialog.OnRewardCallback() {
                @Override
                public void onRewarded() {
                    SongDownloader.getInstance().startDownload(bean);

                }

                @Override
                public void onError() {
                    SongDownloader.getInstance().startDownload(bean);
                }
            });
        }else {
            SongDownloader.getInstance().startDownload(bean);

        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // find views
        adContainer = findViewById(R.id.ad_ll);
        progressBar = findViewById(R.id.pb);
        coverImage = findViewById(R.id.music_cover);
        songNameText = findViewById(R.id.song_name);
        seekBar = findViewById(R.id.seekBar);
        startTimeText = findViewById(R.id.start_time);
        totalTimeText = findViewById(R.id.total_time);
        playPauseButton = findViewById(R.id.btn_play_pause);
        previousButton = findViewById(R.id.btn_pre);
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.back_btn);
        downloadButton = findViewById(R.id.btn_download);

        playerBannerLayout = findViewById(R.id.player_banner_cl);
        playerBannerIcon = findViewById(R.id.player_banner_rocket_iv);
        playerBannerTitle = findViewById(R.id.player_banner_title_tv);

        equalizerButton = findViewById(R.id.equalizer_btn);
        sleepTimerButton = findViewById(R.id.sleep_timer_btn);
        castButton = findViewById(R.id.player_cast_iv);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the progress task and the listener sits in a try that swallows any Throwable,
        // so a manager that was never created does not crash teardown.
        try {
            timerTaskManager.onRemoveUpdateProgressTask();
            MusicManager.get().removePlayerEventListener(playerEventListener);
        } catch (Throwable exception) {

        }
        // When ads are enabled, an interstitial is shown on leaving the player if one is ready.
        if (My.getInstance().config.loadad){
            MaxBackChapingAD.getInstance().showIfReady();
        }

    }

    private static void startPlayerDirectly(Context context, ArrayList<GequBean> list, int index){
        // Starts the in-app player with no referrer checks, by delegating to startPlayer.
        startPlayer(context, list, index);

    }
    /** 安全启动activity */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without starting anything. Exceptions from startActivity reach the
        // caller, and startPlayer catches them.
        if (intent == null) return;
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        // Player layout whose view ids initViews looks up.
        return R.layout.activity_sound_bofang;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
