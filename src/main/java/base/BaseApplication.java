/*
 * Gives every process one start-up path. onCreate is final and, after a hook call, hands off to
 * dispatchOnCreate. That method runs the platform onCreate, stores the static instance and calls
 * onInit in every process. It then calls onMainProcessCreate or onOtherProcessCreate, depending on
 * whether the process name read by pid equals the package name. Subclasses put start-up work in
 * these hooks, since onCreate cannot be overridden.
 */
package base;

import android.app.Application;

import androidx.multidex.MultiDexApplication;

import base.util.ExternalStorageWrapper;
import base.util.Utils;

import com.elneren.musicdownload.mp3.StringFog;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public abstract class BaseApplication extends MultiDexApplication {

    /**
     * Set in dispatchOnCreate before any hook runs, so onInit and the process hooks can already
     * use getInstance.
     */
    private static BaseApplication instance;

    protected void onMainProcessCreate() {

    }

    protected void onInit() {

    }

    protected void onOtherProcessCreate() {

    }

    // Reads this process's name by its pid and compares it with the package name.
    private boolean isMainProcess() {

        int mypid = android.os.Process.myPid();

        InputStreamReader in = null;
        FileInputStream inputStream = null;

        try {
            // The path is built from two decrypted pieces with the pid between them.
            inputStream = new FileInputStream(StringFog.decrypt("", "") + mypid + StringFog.decrypt("", ""));
            in = new InputStreamReader(inputStream);
            int tmp;
            StringBuilder sb = new StringBuilder();
            // Reading stops at end of stream (-1) or at the first zero character, so any NUL
            // padding after the name is left out of the comparison.
            while ((tmp = in.read()) > 0) {
                sb.append((char) tmp);
            }

            return sb.toString().equals(getPackageName());
        } catch (Exception e) {
            // Any read failure counts as a non-main process, which routes start-up to
            // onOtherProcessCreate.
            return false;
        } finally {

            Utils.closeQuietly(in);
            Utils.closeQuietly(inputStream);

        }
    }

    /**
     * The order matters: the platform onCreate first, then the instance, then onInit, then exactly
     * one of the two process hooks.
     */
    public static void dispatchOnCreate(BaseApplication application) {

        application.callSuperOnCreate();
        instance = application;
        application.onInit();

        if (application.isMainProcess()) {

            application.onMainProcessCreate();
        } else {
            application.onOtherProcessCreate();
        }

    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller. It returns
     * null before dispatchOnCreate has run.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Application> T getInstance() {
        return (T) instance;
    }

    @Override
    public File getExternalCacheDir() {

        return ExternalStorageWrapper.getExternalCacheDirOrDefault(super.getExternalCacheDir(), this);

    }


    @Override
    public File getExternalFilesDir(String type) {

        return ExternalStorageWrapper.getExternalFilesDirOrDefault(super.getExternalFilesDir(type), this);
    }

    // SafeDK hook runs before the application's own start-up logic.
    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lbase/BaseApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        dispatchOnCreate(this);
    }

    /**
     * Lets the static dispatchOnCreate reach Application.onCreate, which only an instance method
     * can call through super.
     */
    private void callSuperOnCreate() {
        super.onCreate();
    }

}
