/*
 * Plays songs through MusicManager and the QSOUND player service, then checks the MSOUND player
 * screen: the current title, the seek bar, moving on to the next song, and the play/pause, seek,
 * share and download buttons. Robolectric's ShadowMediaPlayer plays each URL for the duration
 * registered in song(). The tests move playback time forward by idling the main looper.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.util.ConverUtils;
import com.musicplay.sdk.manager.MusicLibrary;
import com.musicplay.sdk.manager.MusicManager;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

import csound.SongDownloader;
import csound.MSOUND;
import norrovik.QSOUND;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static GequBean song(String title, String url) {
        Application app = RuntimeEnvironment.getApplication();
        // ShadowMediaPlayer throws on a data source it has no MediaInfo for, so each URL is
        // registered first as 3000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        GequBean bean = new GequBean();
        bean.id = title;
        bean.title = title;
        bean.downloadUrl = url;
        return bean;
    }

    /** Plays two songs through the player service and opens the player screen on the play queue. */
    private static MSOUND playTwoSongs() {
        ArrayList<GequBean> songs = new ArrayList<>();
        songs.add(song("First", "http://localhost/first.mp3"));
        songs.add(song("Second", "http://localhost/second.mp3"));
        // The service is bound and the library initialised before playMusic, with the looper idled
        // in between so the binding has connected.
        TestSupport.bindService(QSOUND.class);
        new MusicLibrary.Builder(RuntimeEnvironment.getApplication()).build().init();
        shadowOf(Looper.getMainLooper()).idle();
        MusicManager.get().playMusic(ConverUtils.toSongInfoList(songs), 0);

        MSOUND player = Robolectric.buildActivity(MSOUND.class).setup().get();
        // 1500 ms of playback puts the 3000 ms first song halfway through, so the seek bar is past
        // 0 and the next song has not begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return player;
    }

    @Test
    public void songPlaysThroughMusicManagerIntoThePlayerScreenAndGoesOnToTheNext() {
        MSOUND player = playTwoSongs();
        TextView name = player.findViewById(R.id.song_name);
        assertEquals("First", name.getText().toString());
        assertTrue(MusicManager.isPlaying());
        assertTrue(((SeekBar) player.findViewById(R.id.seekBar)).getProgress() > 0);

        // A further 3000 ms brings the total to 4500 ms, past the first song's 3000 ms end, so the
        // queue moves to index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Second", name.getText().toString());
        assertEquals(1, MusicManager.get().getCurrPlayingIndex());
    }

    @Test
    public void playerButtonsPauseSeekShareAndDownload() {
        MSOUND player = playTwoSongs();
        player.findViewById(R.id.btn_play_pause).performClick();
        assertFalse(MusicManager.isPlaying());
        player.findViewById(R.id.btn_play_pause).performClick();
        assertTrue(MusicManager.isPlaying());

        SeekBar seekBar = player.findViewById(R.id.seekBar);
        seekBar.setProgress(2000);
        // setProgress from code does not call onStopTrackingTouch, so the listener is called
        // directly, as when a user lifts a finger at 2000 of 3000 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(MusicManager.get().getProgress() >= 2000);

        player.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The share button sends a chooser that wraps the actual share intent in EXTRA_INTENT.
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT).toString().length() > 0);

        player.findViewById(R.id.btn_download).performClick();
        // The download button saves the playing song, still the first one: after the seek to 2000
        // and 100 ms more it sits at about 2100 of 3000 ms.
        assertTrue(SongDownloader.getInstance().getSavedBeans().stream()
                .anyMatch(bean -> "http://localhost/first.mp3".equals(bean.downloadUrl)));
    }
}
