/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.cache;

import android.content.Context;

public final class CacheUtils {
    /** The app's own storage folder, where the player keeps its cache. */
    public static String getStorageDirectoryPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    private CacheUtils() {
    }
}
