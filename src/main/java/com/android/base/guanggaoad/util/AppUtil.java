package com.android.base.guanggaoad.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.elneren.musicdownload.mp3.StringFog;
import com.safedk.android.utils.Logger;

import csound.CSOUND;

public class AppUtil {

    public static boolean openMarket(String packageName) {
        if(TextUtils.isEmpty(packageName)) return false;
        final Application app = CSOUND.getInstance2();
        try {
            final Intent intent = new Intent(StringFog.decrypt("", ""));
            intent.setPackage(StringFog.decrypt("", ""));
            intent.setData(Uri.parse(StringFog.decrypt("", "") + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(app, intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Fallback without a target package
        try {
            final Intent intent = new Intent(StringFog.decrypt("", ""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(StringFog.decrypt("", "") + packageName));
            startActivitySafely(app, intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isPackageInstalled(String packagename) {
        final PackageManager pm = CSOUND.getInstance2().getPackageManager();
        try {
            pm.getApplicationInfo(packagename, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startActivitySafely(Application app, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        app.startActivity(intent);
    }
}
