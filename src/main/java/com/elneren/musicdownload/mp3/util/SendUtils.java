package com.elneren.musicdownload.mp3.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.elneren.musicdownload.mp3.StringFog;
import com.safedk.android.utils.Logger;

public class SendUtils {


    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(StringFog.decrypt("", ""));
        sendIntent.putExtra(StringFog.decrypt("", ""), text);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setType(StringFog.decrypt("", ""));
        startActivity(context, Intent.createChooser(sendIntent, StringFog.decrypt("", "")));
    }

    public static void openUri(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);

            Intent intent = new Intent(StringFog.decrypt("", ""), uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(context, intent);
        } catch (Exception ignore) {

        }
    }

    public static void openStore(Context context, String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) return;
            try {
                Intent intent = new Intent(StringFog.decrypt("", ""));
                intent.setPackage(StringFog.decrypt("", ""));
                intent.setData(Uri.parse(StringFog.decrypt("", "") + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(context, intent);
            } catch (ActivityNotFoundException e) {
                try {
                    startActivity(context, new Intent(StringFog.decrypt("", ""), Uri.parse(StringFog.decrypt("", "") + packageName)));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Logs the call, then starts the activity; a null intent is ignored
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
