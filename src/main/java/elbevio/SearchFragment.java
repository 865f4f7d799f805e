/*
 * Fragment that runs a single search for one query on one channel and shows the results in a list,
 * offering a download dialog per item. newInstance puts the query and channel into arguments,
 * initView reads them back, and onLazyLoad and onRetry both call performSearch. performSearch
 * screens the query, clears the results, shows loading and sends the search to YAllManager for the
 * four YouTube and sound channels, or to JamendoApi. The callbacks turn the replies into GequBeans
 * in the results list that the adapter also holds, and filterResults removes blocked entries and
 * chooses the content or empty view. Tapping download opens a MaterialDialog and starts
 * SongDownloader. onEvent then updates that dialog from the XiaEvents whose bean has the same
 * downloadUrl as currentBean.
 */
package elbevio;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import base.BaseFragment;
import base.util.SizeUtil;
import base.util.Timeutils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.base.link.My;
import com.android.sound.YAllManager;
import com.android.sound.YSousuoHelper;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.beans.XiaEvent;
import com.elneren.musicdownload.mp3.main.adapter.GequAdapter;
import com.elneren.musicdownload.mp3.util.FileUtil;
import com.elneren.musicdownload.mp3.util.ToastUtils;
import com.elneren.musicdownload.mp3.wangluoqingqiu.jamendo.JamendoApi;
import com.elneren.musicdownload.mp3.wangluoqingqiu.jamendo.JamendoTrack;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import csound.SongDownloader;
import csound.CSOUND;

import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import retrofit2.Call;

public class SearchFragment extends BaseFragment {

    /**
     * Argument bundle key for the query; newInstance writes it and initView reads it.
     */
    private static final String ARG_QUERY = StringFog.decrypt("", "");
    /**
     * Argument bundle key for the channel constant.
     */
    private static final String ARG_CHANNEL = StringFog.decrypt("", "");
    private String query;
    private int channel;

    /**
     * The adapter is given this same list, so clearing or filling it followed by
     * notifyDataSetChanged updates the screen; the list object is never replaced.
     */
    private ArrayList<GequBean> results = new ArrayList<>();
    private GequAdapter adapter;
    /**
     * Set only for Jamendo searches, so onDestroyView can cancel a request still in flight.
     */
    @Nullable
    Call<List<JamendoTrack>> searchCall;

    /**
     * Returns a new array holding first and then second, for example lengths 2 and 3 give 5
     * entries; neither argument may be null.
     */
    static String[] concatArrays(String[] first, String[] second) {
        String[] both = new String[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        return both;
    }

    //去掉标题或歌手命中屏蔽列表的结果
    private void filterResults() {
        // Filtering happens in place on the list the adapter shares. A null or empty list, or one
        // emptied by filtering, shows the empty view, and the adapter is notified only when some
        // results remain.
        if (results != null) {
            if (results.size() != 0) {
                Iterator<GequBean> it = results.iterator();
                // Blocked words are My's artist list plus the two config strings, each split on a
                // decrypted separator and added only when that config string is non-empty.
                String[] blockedWords = My.getInstance().getArtList();
                if (!TextUtils.isEmpty(My.getInstance().config.bartist)) {
                    String[] configuredWords = My.getInstance().config.bartist.split(StringFog.decrypt("", ""));
                    if (configuredWords != null && configuredWords.length > 0) {
                        blockedWords = concatArrays(blockedWords, configuredWords);
                    }
                }
                if (!TextUtils.isEmpty(My.getInstance().config.banbigartist)) {
                    String[] configuredWords = My.getInstance().config.banbigartist.split(StringFog.decrypt("", ""));
                    if (configuredWords != null && configuredWords.length > 0) {
                        blockedWords = concatArrays(blockedWords, configuredWords);
                    }
                }
                // A second list from My that is checked against titles only.
                String[] blockedTitleWords = My.getInstance().getSexList();
                // Iterator.remove deletes in place without ConcurrentModificationException.
                while (it.hasNext()) {
                    GequBean song = it.next();
                    // Titles are checked against both lists, artist names only against the
                    // combined artist list.
                    if (containsAny(song.title, blockedWords) || containsAny(song.artistName, blockedWords) || containsAny(song.title, blockedTitleWords)) {

                        it.remove();
                    }
                }
                if (results != null && results.size() != 0) {
                    showContent();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showEmpty();
                }
            } else {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }

    /**
     * Empty or null text never matches. The text has characters matching a decrypted regex removed
     * and is lowercased before substring search, but the words are not lowercased, so only
     * lowercase block words can match.
     */
    private boolean containsAny(String text, String[] words) {
        if (TextUtils.isEmpty(text)) return false;
        String plainText = text.replaceAll(StringFog.decrypt("", ""), "").toLowerCase();
        for (String word : words) {
            if (plainText.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Standard fragment factory; the values travel in arguments so they survive the fragment being
     * recreated.
     */
    public static SearchFragment newInstance(int channel, String query) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHANNEL, channel);
        args.putString(ARG_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    private void performSearch() {
        //查询包含以下任一组合时不搜索
        if (!TextUtils.isEmpty(query)) {
            // Lowercased once so all the combination checks below match case-insensitively.
            String lowerQuery = query.toLowerCase();
            if ((lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", ""))) ||
                    (lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", ""))) ||
                    (lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", ""))) ||
                    (lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", ""))) ||
                    (lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", "")))||
                    (lowerQuery.contains(StringFog.decrypt("", "")) && lowerQuery.contains(StringFog.decrypt("", ""))
                    )) {
                // A screened query shows the empty view without clearing the old results or making
                // a request.
                showEmpty();
                return;
            }
        }
        // Cleared before loading so a retry starts from nothing; the adapter is not notified until
        // filterResults runs.
        results.clear();
        showLoading();
        // With the proxy enabled, the method returns while the loading view is still showing and
        // no request is made.
        if (CSOUND.getInstance2().isProxyEnabled()) {
            return;
        }
        // A query containing either of these two decrypted substrings shows the empty view instead
        // of searching.
        if (!query.toLowerCase().contains(StringFog.decrypt("", "")) && !query.toLowerCase().contains(StringFog.decrypt("", ""))) {
            // The four YAllManager branches differ only in the search method and the channel
            // constant stored in each bean.
            if (channel == GequBean.CHAN_YT) {
                YAllManager.getInstance().searchYT(query, new YSousuoHelper.onSearchListener() {
                    @Override
                    public void onSuccess(List<StreamInfoItem> data) {
                        if (data == null || data.size() == 0) {
                            // Calls this listener's own onEmpty, which shows the empty view.
                            onEmpty();
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            GequBean sourceBean = new GequBean();
                            // The id is a hex digest of the item URL, so the same item gets the
                            // same id in every search. The item's hashCode is the fallback when
                            // the URL is empty.
                            sourceBean.id = !TextUtils.isEmpty(data.get(i).getUrl()) ? FileUtil.hexDigest(data.get(i).getUrl()) : String.valueOf(data.get(i).hashCode());
                            sourceBean.channel = GequBean.CHAN_YT;
                            sourceBean.setTitle(data.get(i).getName());
                            sourceBean.setArtistName(data.get(i).getUploaderName());
                            sourceBean.setDurationstr(Timeutils.formatDuration(data.get(i).getDuration()));
                            // Both the download and listen URLs are set to the item's page URL.
                            sourceBean.setDownloadUrl(data.get(i).getUrl());
                            sourceBean.setListenUrl(data.get(i).getUrl());
                            sourceBean.setImage(data.get(i).getThumbnailUrl());
                            results.add(sourceBean);
                        }
                        // Items are appended to the cleared list and then filtered in one pass.
                        filterResults();
                    }

                    @Override
                    public void onEmpty() {
                        showEmpty();
                    }

                    @Override
                    public void onError() {
                        onSearchError();
                    }
                });
            } else if (channel == GequBean.CHAN_YTM_MUSIC) {
                YAllManager.getInstance().searchYTmusic(query, new YSousuoHelper.onSearchListener() {
                    @Override
                    public void onSuccess(List<StreamInfoItem> data) {
                        if (data == null || data.size() == 0) {
                            onEmpty();
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            GequBean sourceBean = new GequBean();
                            sourceBean.id = !TextUtils.isEmpty(data.get(i).getUrl()) ? FileUtil.hexDigest(data.get(i).getUrl()) : String.valueOf(data.get(i).hashCode());
                            sourceBean.channel = GequBean.CHAN_YTM_MUSIC;
                            sourceBean.setTitle(data.get(i).getName());
                            sourceBean.setArtistName(data.get(i).getUploaderName());
                            sourceBean.setDurationstr(Timeutils.formatDuration(data.get(i).getDuration()));
                            sourceBean.setDownloadUrl(data.get(i).getUrl());
                            sourceBean.setListenUrl(data.get(i).getUrl());
                            sourceBean.setImage(data.get(i).getThumbnailUrl());
                            results.add(sourceBean);
                        }
                        // Same conversion as the YouTube branch, tagged with the music channel.
                        filterResults();
                    }

                    @Override
                    public void onEmpty() {
                        showEmpty();
                    }

                    @Override
                    public void onError() {
                        onSearchError();
                    }
                });
            } else if (channel == GequBean.CHAN_YTM_VIDEO) {
                YAllManager.getInstance().searchYTvideo(query, new YSousuoHelper.onSearchListener() {
                    @Override
                    public void onSuccess(List<StreamInfoItem> data) {
                        if (data == null || data.size() == 0) {
                            onEmpty();
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            GequBean sourceBean = new GequBean();
                            sourceBean.id = !TextUtils.isEmpty(data.get(i).getUrl()) ? FileUtil.hexDigest(data.get(i).getUrl()) : String.valueOf(data.get(i).hashCode());
                            sourceBean.channel = GequBean.CHAN_YTM_VIDEO;
                            sourceBean.setTitle(data.get(i).getName());
                            sourceBean.setArtistName(data.get(i).getUploaderName());
                            sourceBean.setDurationstr(Timeutils.formatDuration(data.get(i).getDuration()));
                            sourceBean.setDownloadUrl(data.get(i).getUrl());
                            sourceBean.setListenUrl(data.get(i).getUrl());
                            sourceBean.setImage(data.get(i).getThumbnailUrl());
                            results.add(sourceBean);
                        }
                        // Same conversion as the YouTube branch, tagged with the video channel.
                        filterResults();
                    }

                    @Override
                    public void onEmpty() {
                        showEmpty();
                    }

                    @Override
                    public void onError() {
                        onSearchError();
                    }
                });
            } else if (channel == GequBean.CHAN_SOUND) {
                YAllManager.getInstance().searchSound(query, new YSousuoHelper.onSearchListener() {
                    @Override
                    public void onSuccess(List<StreamInfoItem> data) {
                        if (data == null || data.size() == 0) {
                            onEmpty();
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            GequBean sourceBean = new GequBean();
                            sourceBean.id = !TextUtils.isEmpty(data.get(i).getUrl()) ? FileUtil.hexDigest(data.get(i).getUrl()) : String.valueOf(data.get(i).hashCode());
                            sourceBean.channel = GequBean.CHAN_SOUND;
                            sourceBean.setTitle(data.get(i).getName());
                            sourceBean.setArtistName(data.get(i).getUploaderName());
                            sourceBean.setDurationstr(Timeutils.formatDuration(data.get(i).getDuration()));
                            sourceBean.setDownloadUrl(data.get(i).getUrl());
                            sourceBean.setListenUrl(data.get(i).getUrl());
                            sourceBean.setImage(data.get(i).getThumbnailUrl());
                            results.add(sourceBean);
                        }
                        // Same conversion as the YouTube branch, tagged with the sound channel.
                        filterResults();
                    }

                    @Override
                    public void onEmpty() {
                        showEmpty();
                    }

                    @Override
                    public void onError() {
                        onSearchError();
                    }
                });
            } else if (channel == GequBean.CHAN_JAMENDO) {
                // The returned Call is stored so onDestroyView can cancel it. JamendoApi hands
                // back ready-made GequBeans, so no conversion is done here.
                searchCall = JamendoApi.search(query, 20, 0, new JamendoApi.JamCallback() {
                    @Override
                    public void onFailure(boolean musicEmpty) {
                        // JamendoApi tells an empty result apart from a failure, but both end in
                        // the empty view, since onSearchError shows it too.
                        if (musicEmpty) {
                            showEmpty();
                        } else {
                            onSearchError();
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<GequBean> data) {
                        results.addAll(data);
                        filterResults();
                    }
                });
            }
        } else {
            // Reached when the query holds either of the two substrings checked above.
            showEmpty();
        }

    }

    /**
     * performSearch depends on query and channel, which initView reads from the arguments.
     */
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        performSearch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sound_search;
    }

    RecyclerView recyclerView;

    /**
     * The arguments are read here rather than in onCreate, so they are in place before any search
     * starts from onLazyLoad.
     */
    @Override
    protected void initView(@Nullable View view) {
        super.initView(view);
        if (getArguments() != null) {
            query = getArguments().getString(ARG_QUERY);
            channel = getArguments().getInt(ARG_CHANNEL);
        }
        recyclerView = view.findViewById(R.id.rv);
        //取消viewHolder局部刷新动画
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Each download tap records the bean, opens the dialog and then starts the download.
        adapter = new GequAdapter(getActivity(), results, new GequAdapter.DownloadListener() {
            @Override
            public void onDownload(GequBean bean) {
                // onEvent compares incoming events with this bean's downloadUrl, so only the
                // latest tapped download drives the dialog.
                currentBean = bean;
                try {
                    //添加下载
                    new MaterialDialog.Builder(getActivity()).cancelable(false).canceledOnTouchOutside(false)
                            .widgetColor(getResources().getColor(R.color.colorPrimary))
                            .titleColor(getResources().getColor(R.color.colorAccent))
                            .title(String.format(getString(R.string.download_dialog_title), bean.title))
                            .content(R.string.download_dialog_content)
                            .contentGravity(GravityEnum.CENTER)
                            .positiveColorRes(R.color.purple)
                            .positiveText(StringFog.decrypt("", ""))
                            .progress(false, 100, true)
                            .dismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Clearing the field stops onEvent from updating a dialog that
                                    // is gone.
                                    downloadDialog = null;
                                }
                            })
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .showListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    // The dialog is stored only once it is shown, and its progress
                                    // bar is stretched to full width and 3 dp high.
                                    downloadDialog = (MaterialDialog) dialog;
                                    if (getActivity() == null) return;
                                    if (downloadDialog.getProgressBar() != null) {
                                        ViewGroup.LayoutParams layoutParams = downloadDialog.getProgressBar().getLayoutParams();
                                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                        layoutParams.height = SizeUtil.dpToPx(3);
                                        downloadDialog.getProgressBar().setLayoutParams(layoutParams);
                                    }
                                    //通过反射取出对话框内的两个文本控件
                                    try {
                                        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.bg_xiazai_sound_progress);
                                        downloadDialog.getProgressBar().setProgressDrawable(drawable);
                                        // The two text fields are read by decrypted field names.
                                        // If this fails, tvSize and tvPercent keep their previous
                                        // values, null the first time, and the progress updates in
                                        // onEvent throw inside its try and are dropped.
                                        Class<?> cls = downloadDialog.getClass();
                                        Field size = cls.getDeclaredField(StringFog.decrypt("", ""));
                                        size.setAccessible(true);
                                        tvSize = (TextView) size.get(downloadDialog);
                                        tvSize.setText(StringFog.decrypt("", ""));
                                        Field percent = cls.getDeclaredField(StringFog.decrypt("", ""));
                                        percent.setAccessible(true);
                                        tvPercent = (TextView) percent.get(downloadDialog);
                                        tvPercent.setText(StringFog.decrypt("", ""));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                    // Runs only if building and showing the dialog did not throw; any Throwable
                    // above skips the download without a message.
                    SongDownloader.getInstance().startDownload(bean);
                } catch (Throwable throwable) {
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Non-null only while the dialog is on screen; set in onShow and cleared on dismiss or on a
     * finish or failure event.
     */
    private MaterialDialog downloadDialog;
    private TextView tvSize;
    private TextView tvPercent;
    /**
     * Bean of the latest download tap; it is never cleared.
     */
    private GequBean currentBean;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the Jamendo request is held in a Call, so it is the only search cancelled here.
        if (searchCall != null) {
            searchCall.cancel();
            searchCall = null;
        }
    }

    /**
     * sticky = true delivers the last posted XiaEvent as soon as the subscriber is registered. The
     * checks below drop it unless a dialog is open for that same URL.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(XiaEvent event) {
        if (downloadDialog == null || currentBean == null || event.bean == null || !event.bean.downloadUrl.equals(currentBean.downloadUrl))
            return;
        // Status 2 is completion: show the finish text and a toast, then close the dialog. Status
        // 0 is ignored.
        if (event.status == 2) {
            downloadDialog.setContent(getString(R.string.download_dialog_finish));
            ToastUtils.showShortToast(getString(R.string.download_dialog_finish));
            downloadDialog.dismiss();
            downloadDialog = null;
        } else if (event.status == 1) {
            // For progress 45 and a 300,000-byte change since the last event, s = 100,000 and k =
            // 15.
            int s = event.soBytes / 3;
            int k = event.progress / 3;
            float p = event.progress;
            try {
                // getMaxProgress is the 100 given to progress(), so progress 45 gives 0.45, shown
                // as "45" plus a decrypted suffix.
                float jingdu = p / (float) downloadDialog.getMaxProgress();
                NumberFormat numberFormat = NumberFormat.getInstance();
                // 设置精确到小数点后2位
                numberFormat.setMaximumFractionDigits(2);
                String pp = numberFormat.format(jingdu * 100);
                tvPercent.setText(pp + StringFog.decrypt("", ""));
                final String current = FileUtil.formatSize(s);
                // The size line shows s and twice s, for example 100,000 and 200,000 formatted by
                // FileUtil.formatSize.
                final String total = FileUtil.formatSize(s * 2);
                final String separator = StringFog.decrypt("", "");
                String info = current + separator + total;
                SpannableString spanString = new SpannableString(info);
                ForegroundColorSpan span1 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.downloadprogress1));
                ForegroundColorSpan span2 = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.downloadprogress2));
                spanString.setSpan(span1, 0, current.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The second span starts at info.length − (total + separator) = current.length, so
                // the two colours meet with no gap.
                spanString.setSpan(span2, info.length() - (total.length() + separator.length()), spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvSize.setText(spanString);
                // The primary bar gets a third of the percentage (15 for 45) and the secondary bar
                // the full percentage.
                downloadDialog.getProgressBar().setProgress(k);
                downloadDialog.getProgressBar().setSecondaryProgress(event.progress);
            } catch (Exception e) {

            }
        } else if (event.status == 3) {
            // Status 3 is failure: a toast, then the dialog is closed.
            ToastUtils.showShortToast(StringFog.decrypt("", ""));
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }

    /**
     * A failed search looks the same as an empty one.
     */
    public void onSearchError() {
        showEmpty();
    }

    @Override
    public void onRetry() {
        performSearch();
    }
}
