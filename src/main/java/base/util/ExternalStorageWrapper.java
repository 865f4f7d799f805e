/*
 * Supplies fallback directories. Each method returns the given directory unchanged when it is
 * non-null. Otherwise it returns a subfolder, named by a decrypted string, under the internal
 * files or cache directory, creating that subfolder when absent.
 */
package base.util;

import android.content.Context;

import com.elneren.musicdownload.mp3.StringFog;

import java.io.File;

public final class ExternalStorageWrapper {

    public static File getExternalFilesDirOrDefault(File dir, Context context) {

        if (dir == null) {

            dir = new File(context.getFilesDir(), StringFog.decrypt("", ""));
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        return dir;
    }

    public static File getExternalCacheDirOrDefault(File dir, Context context) {

        if (dir == null) {

            dir = new File(context.getCacheDir(), StringFog.decrypt("", ""));
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        return dir;
    }


}
