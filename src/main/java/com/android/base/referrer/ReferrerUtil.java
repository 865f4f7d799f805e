package com.android.base.referrer;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.base.link.My;
import com.elneren.musicdownload.mp3.StringFog;
import com.safedk.android.utils.Logger;
import com.squareup.picasso.Picasso;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

import csound.CSOUND;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReferrerUtil {

    public interface ActionCallback {
        void onAction(MaterialDialog popupWindow);
    }

    //dialog 显示 referrer
    public static void showReferrerDialog(Context context,int layoutId, BaseReferrer referrer, ActionCallback callback) {

        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(layoutId, false)
                .canceledOnTouchOutside(false)
                .build();
        ImageView poster_iv = (ImageView) dialog.findViewById(R.id.poster_iv);
        ImageView icon_iv = (ImageView) dialog.findViewById(R.id.icon_iv);
        TextView title_tv = (TextView) dialog.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) dialog.findViewById(R.id.subtitle_tv);
        TextView action_btn = (TextView) dialog.findViewById(R.id.action_btn);


        if (poster_iv != null && !TextUtils.isEmpty(referrer.poster)) {
            Picasso.get().load(referrer.poster).into(poster_iv);
        }
        if (icon_iv != null && !TextUtils.isEmpty(referrer.icon)) {
            Picasso.get().load(referrer.icon).into(icon_iv);
        }
        if (title_tv != null && !TextUtils.isEmpty(referrer.title)) {
            title_tv.setText(referrer.title);
        }
        if (subtitle_tv != null && !TextUtils.isEmpty(referrer.subtitle)) {
            subtitle_tv.setText(referrer.subtitle);
        }
        if (action_btn != null) {
            if (!TextUtils.isEmpty(referrer.action)) {
                action_btn.setText(referrer.action);
            }

            action_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onAction(dialog);
                    }
                }
            });
        }

        View close_iv = dialog.findViewById(R.id.close_iv);
        if (close_iv != null) {
            close_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
    }



    private static boolean tryStartActivity(Context context, Intent intent) {
        try {
            startActivityWithLog(context, intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    // 跳转到 referrer 指定播放器
    public static boolean launchReferrer(String packageName, String dataString) {


        Application app = CSOUND.getInstance2();
        Intent intent = new Intent(StringFog.decrypt("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setPackage(packageName);

        Uri.Builder builder = new Uri.Builder()
            .scheme(StringFog.decrypt("", ""))
            .authority(StringFog.decrypt("", ""))
            .path(StringFog.decrypt("", ""));
        Uri dir = builder.build();


        ArrayList list = new ArrayList();
        list.add(dataString);
        intent.putStringArrayListExtra(StringFog.decrypt("", ""), list);
        intent.setData(dir);
        if (tryStartActivity(app, intent)) { //尝试直接使用 标准接口
            return true;
        }

        intent.removeExtra(StringFog.decrypt("", ""));
        intent.setData(null);
        Uri uri = dir;
        try {
            Uri collection = MediaStore.Audio.Media.getContentUriForPath(dataString);
            try (Cursor cursor = app.getContentResolver().query(collection, new String[]{MediaStore.Audio.Media._ID},
                    MediaStore.Audio.Media.DATA + "=?", new String[]{dataString}, null)) {
                uri = cursor != null && cursor.moveToFirst() ? ContentUris.withAppendedId(collection, cursor.getLong(0)) : null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (uri == null) {
            try {
                uri = FileProvider.getUriForFile(app, app.getPackageName() + StringFog.decrypt("", ""), new File(dataString));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (uri == null)
            return false;

        intent.setDataAndType(uri, StringFog.decrypt("", ""));
        if (tryStartActivity(app, intent)) {
            return true;
        }

        intent.setData(uri);
        return tryStartActivity(app, intent);
    }


    public static void openReferrerPath(String packageName, String path) {
        CSOUND app = CSOUND.getInstance2();
        Intent intent = new Intent(StringFog.decrypt("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setPackage(packageName);
        Uri uri = new Uri.Builder().scheme(StringFog.decrypt("", ""))
            .authority(StringFog.decrypt("", ""))
            .path(StringFog.decrypt("", "") + path).build();
        intent.setData(uri);
        try {
            startApplicationActivityWithLog(app, intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    // 限制相关：计数加一，返回加一前的次数是否小于 limit
    public static boolean incrementAndCheckLimit(int limit) {
        Application app = CSOUND.getInstance2();
        SharedPreferences sp = app.getSharedPreferences(StringFog.decrypt("", ""), Context.MODE_PRIVATE);
        String key = StringFog.decrypt("", "");
        int count = sp.getInt(key, 0);
        sp.edit().putInt(key, count + 1).apply();

        return count < limit;

    }



    // 预加载 referrer 数据中所有的 image
    public static void prefetchImages() {

        ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
        if (referrerStream == null)
            return;

        List<String> list = referrerStream.getAllImage();
        for (String image : list) {
            if (!TextUtils.isEmpty(image)) {
                Picasso.get().load(image).fetch();
            }
        }
    }

    public static void startApplicationActivityWithLog(Application application, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Application;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        application.startActivity(intent);
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
