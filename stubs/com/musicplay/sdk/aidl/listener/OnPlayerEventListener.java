/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.aidl.listener;

import com.musicplay.sdk.aidl.model.SongInfo;

public interface OnPlayerEventListener {
    void onMusicSwitch(SongInfo music);

    void onPlayerStart();

    void onPlayerPause();

    void onPlayCompletion();

    void onAsyncLoading(boolean isReady);

    void onError(String errorMsg);

    void onPlayerStop();
}
