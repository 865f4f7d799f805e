/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.manager;

import com.musicplay.sdk.aidl.listener.OnPlayerEventListener;
import com.musicplay.sdk.aidl.model.SongInfo;
import com.musicplay.sdk.control.PlayControl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's handle on the player: it forwards to the PlayControl of the bound player service. */
public class MusicManager {
    private static final MusicManager INSTANCE = new MusicManager();

    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private PlayControl control;

    public static MusicManager get() {
        return INSTANCE;
    }

    public static boolean isPlaying() {
        return INSTANCE.control != null && INSTANCE.control.isPlaying();
    }

    /** Called by MusicLibrary once the player service is bound. */
    void attach(PlayControl playControl) {
        control = playControl;
        if (control != null) {
            for (OnPlayerEventListener listener : listeners) {
                control.addPlayerEventListener(listener);
            }
        }
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        listeners.add(listener);
        if (control != null) {
            control.addPlayerEventListener(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
        if (control != null) {
            control.removePlayerEventListener(listener);
        }
    }

    /** The stand-in plays the list in order whatever the mode; nothing reads the mode. */
    public void setPlayMode(int mode) {
    }

    public void playMusic(List<SongInfo> songs, int index) {
        if (control != null) {
            control.playMusic(songs, index);
        }
    }

    public void pauseMusic() {
        if (control != null) {
            control.pauseMusic();
        }
    }

    public void resumeMusic() {
        if (control != null) {
            control.resumeMusic();
        }
    }

    public void seekTo(int position) {
        if (control != null) {
            control.seekTo(position);
        }
    }

    public boolean hasPre() {
        return control != null && control.hasPre();
    }

    public boolean hasNext() {
        return control != null && control.hasNext();
    }

    public void playPre() {
        if (control != null) {
            control.playPre();
        }
    }

    public void playNext() {
        if (control != null) {
            control.playNext();
        }
    }

    public SongInfo getCurrPlayingMusic() {
        return control == null ? null : control.getCurrPlayingMusic();
    }

    public int getCurrPlayingIndex() {
        return control == null ? -1 : control.getCurrPlayingIndex();
    }

    public List<SongInfo> getPlayList() {
        return control == null ? new ArrayList<>() : control.getPlayList();
    }

    public int getDuration() {
        return control == null ? 0 : control.getDuration();
    }

    public long getProgress() {
        return control == null ? 0 : control.getProgress();
    }

    public long getBufferedPosition() {
        return control == null ? 0 : control.getBufferedPosition();
    }
}
