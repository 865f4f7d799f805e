/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.control;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;

import com.musicplay.sdk.aidl.listener.OnPlayerEventListener;
import com.musicplay.sdk.aidl.model.SongInfo;
import com.musicplay.sdk.cache.CacheConfig;
import com.musicplay.sdk.notification.NotificationCreater;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The player that the player service hands to its clients: a play list played through one MediaPlayer. */
public class PlayControl extends Binder {
    private final Context context;
    private final boolean autoPlayNext;
    private final List<OnPlayerEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SongInfo> playList = new ArrayList<>();
    private int index = -1;
    private MediaPlayer player;
    private boolean prepared;
    private int bufferedPercent;

    private PlayControl(Builder builder) {
        context = builder.context;
        autoPlayNext = builder.autoPlayNext;
    }

    public static class Builder {
        private final Context context;
        private boolean autoPlayNext = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAutoPlayNext(boolean autoPlayNext) {
            this.autoPlayNext = autoPlayNext;
            return this;
        }

        public Builder setUseMediaPlayer(boolean useMediaPlayer) {
            return this;
        }

        public Builder setGiveUpAudioFocusManager(boolean giveUpAudioFocusManager) {
            return this;
        }

        public Builder setNotificationCreater(NotificationCreater notificationCreater) {
            return this;
        }

        public Builder setCacheConfig(CacheConfig cacheConfig) {
            return this;
        }

        public PlayControl build() {
            return new PlayControl(this);
        }
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public void playMusic(List<SongInfo> songs, int index) {
        playList.clear();
        playList.addAll(songs);
        play(index);
    }

    private void play(int newIndex) {
        releasePlayer();
        index = newIndex;
        SongInfo song = playList.get(index);
        for (OnPlayerEventListener listener : listeners) {
            listener.onMusicSwitch(song);
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            song.setDuration(mp.getDuration());
            mp.start();
            for (OnPlayerEventListener listener : listeners) {
                listener.onAsyncLoading(true);
                listener.onPlayerStart();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
        mediaPlayer.setOnCompletionListener(mp -> {
            for (OnPlayerEventListener listener : listeners) {
                listener.onPlayCompletion();
            }
            if (autoPlayNext && hasNext()) {
                playNext();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            reportError("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, Uri.parse(song.getSongUrl()));
            for (OnPlayerEventListener listener : listeners) {
                listener.onAsyncLoading(false);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            reportError(String.valueOf(e.getMessage()));
        }
    }

    private void reportError(String message) {
        releasePlayer();
        for (OnPlayerEventListener listener : listeners) {
            listener.onError(message);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        bufferedPercent = 0;
    }

    public void pauseMusic() {
        if (isPlaying()) {
            player.pause();
            for (OnPlayerEventListener listener : listeners) {
                listener.onPlayerPause();
            }
        }
    }

    public void resumeMusic() {
        if (prepared && !player.isPlaying()) {
            player.start();
            for (OnPlayerEventListener listener : listeners) {
                listener.onPlayerStart();
            }
        }
    }

    public void stopMusic() {
        if (player != null) {
            releasePlayer();
            for (OnPlayerEventListener listener : listeners) {
                listener.onPlayerStop();
            }
        }
    }

    /** The stand-in keeps no media session; the player itself is let go by stopMusic. */
    public void releaseMediaSession() {
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void seekTo(int position) {
        if (prepared) {
            player.seekTo(position);
        }
    }

    public boolean hasPre() {
        return index > 0;
    }

    public boolean hasNext() {
        return index >= 0 && index < playList.size() - 1;
    }

    public void playPre() {
        if (hasPre()) {
            play(index - 1);
        }
    }

    public void playNext() {
        if (hasNext()) {
            play(index + 1);
        }
    }

    public int getCurrPlayingIndex() {
        return index;
    }

    public List<SongInfo> getPlayList() {
        return playList;
    }

    public SongInfo getCurrPlayingMusic() {
        return index >= 0 && index < playList.size() ? playList.get(index) : null;
    }

    public int getDuration() {
        if (prepared) {
            return player.getDuration();
        }
        SongInfo song = getCurrPlayingMusic();
        return song == null ? 0 : (int) song.getDuration();
    }

    public long getProgress() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getBufferedPosition() {
        return (long) getDuration() * bufferedPercent / 100;
    }
}
