package csound;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

import base.BaseApplication;
import base.util.SizeUtil;

import com.android.base.link.AppConstants;
import com.android.base.link.My;
import com.android.sound.YAllManager;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.liulishuo.filedownloader.FileDownloader;
import com.elneren.musicdownload.mp3.StringFog;
import com.musicplay.sdk.cache.CacheConfig;
import com.musicplay.sdk.cache.CacheUtils;
import com.musicplay.sdk.manager.MusicLibrary;
import com.musicplay.sdk.notification.NotificationCreater;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class CSOUND extends BaseApplication {

    public static MediatorLiveData<Boolean> sdkInitialized = new MediatorLiveData<>();
    public static AppLovinSdk maxSdk;

    public boolean debugEnabled = false;
    private int startedActivityCount = 0;
    public Activity currentActivity;

    public boolean isAppForeground() {
        boolean hasResumedActivity = hasStartedActivity();
        if (hasResumedActivity) {
            Activity activity = getCurrentActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
            return activity.getClass().getName().contains(CSOUND.class.getPackage().getName());
        }
        return hasResumedActivity;
    }

    @Override
    protected void onMainProcessCreate() {
        super.onMainProcessCreate();
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, StringFog.decrypt("", ""));

        EventLogger.doNothing();
        My.getInstance().loadConfig();
        YAllManager.getInstance().init(this, My.getInstance().config.pipeua);
        InstallReferrerChecker.checkInstallReferrer(this);
        FileDownloader.setup(this);
        NotificationCreater notificationCreater = new NotificationCreater.Builder()
                .setTargetClass(MSOUND.class.getName())
                .setCreateSystemNotification(true)
                .setNotificationCanClearBySystemBtn(true)
                .setSystemNotificationShowTime(true)
                .setPendingIntentMode(0)
                .build();
        CacheConfig cacheConfig = new CacheConfig.Builder()
                .setOpenCacheWhenPlaying(true)//播放音乐时是否需要同时缓存？
                .setCachePath(CacheUtils.getStorageDirectoryPath(this) + StringFog.decrypt("", ""))
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MusicLibrary musicLibrary = new MusicLibrary.Builder(this)
                    .setCacheConfig(cacheConfig)
                    .setUseMediaPlayer(false)
                    .build();
            musicLibrary.init();
        } else {
            MusicLibrary musicLibrary = new MusicLibrary.Builder(this)
                    .setNotificationCreater(notificationCreater)
                    .setCacheConfig(cacheConfig)
                    .setUseMediaPlayer(false)
                    .build();
            musicLibrary.init();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            public void onActivityStarted(Activity a) {
                CSOUND.this.startedActivityCount++;
                CSOUND.this.currentActivity = a;
            }

            public void onActivityResumed(Activity a) {

            }

            public void onActivityPaused(Activity a) {

            }

            public void onActivityStopped(Activity a) {
                CSOUND.this.startedActivityCount--;
                if (CSOUND.this.startedActivityCount <= 0) {
                    CSOUND.this.currentActivity = null;
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    protected void onOtherProcessCreate() {
        super.onOtherProcessCreate();
    }


    public boolean hasStartedActivity() {
        return this.startedActivityCount > 0;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    private static CSOUND instance2;

    public static CSOUND getInstance2() {
        if (instance2 != null) {
            return instance2;
        }
        return (CSOUND) getInstance();
    }


    public boolean isProxyEnabled() {
        String s = System.getProperty(StringFog.decrypt("", ""));
        String sdownPortS = System.getProperty(StringFog.decrypt("", ""));
        int port = Integer.parseInt(sdownPortS == null ? StringFog.decrypt("", "") : sdownPortS);
        String s1 = System.getProperty(StringFog.decrypt("", ""));
        String sdownPort1S = System.getProperty(StringFog.decrypt("", ""));
        int port1 = Integer.parseInt(sdownPort1S == null ? StringFog.decrypt("", "") : sdownPort1S);
        return (!TextUtils.isEmpty(s) && port > 0) || (!TextUtils.isEmpty(s1) && port1 > 0);
    }

    @Override
    protected void onInit() {
        super.onInit();
        instance2 = this;
        // 适配android P 警告attempting to use 'setDataDirectorySuffix'
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!getPackageName().equals(getProcessName())) {
                WebView.setDataDirectorySuffix(getProcessName());
            }
        }

        SizeUtil.init(this);

        maxSdk = AppLovinSdk.getInstance(AppConstants.maxSdkKey, new AppLovinSdkSettings(this), this);
        maxSdk.setMediationProvider(StringFog.decrypt("", ""));
        maxSdk.initializeSdk(configuration -> onSdkInitialized(configuration));
    }

    private static void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        sdkInitialized.postValue(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
