/*
 * Overrides the external files and cache getters so that a null platform result becomes an
 * internal fallback folder through ExternalStorageWrapper.
 */
package base;

import android.app.Service;

import base.util.ExternalStorageWrapper;

import java.io.File;

public abstract class BaseService extends Service {

    @Override
    public File getExternalCacheDir() {

        return ExternalStorageWrapper.getExternalCacheDirOrDefault(super.getExternalCacheDir(), this);

    }


    @Override
    public File getExternalFilesDir(String type) {

        return ExternalStorageWrapper.getExternalFilesDirOrDefault(super.getExternalFilesDir(type), this);
    }


}
