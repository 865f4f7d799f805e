package com.android.base.referrer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import base.BaseApplication;

import com.android.base.guanggaoad.util.AppUtil;
import com.android.base.link.My;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.elneren.musicdownload.mp3.dialog.BofangMusicSelectDialog;
import com.elneren.musicdownload.mp3.util.PlayerSelectHelper;
import com.elneren.musicdownload.mp3.util.SendUtils;
import com.safedk.android.utils.Logger;

import csound.MSOUND;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//分流器
public class Diversion {


    /**
     * 启动指定应用打开媒体文件。
     *
     * @param pkg 目标应用包名。
     * @param uri 媒体文件的路径或 Uri 字符串。
     * @return 启动成功返回 {@code true}。
     */
    public static boolean launchInPackage(String pkg, String uri) {
        BaseApplication app = BaseApplication.getInstance();
        Intent intent = new Intent(StringFog.decrypt("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // 赋予当前 Intent 所涉及到的 Uri 对目标组件的读写权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setPackage(pkg);

        Uri.Builder builder = new Uri.Builder()
                .scheme(StringFog.decrypt("", ""))
                .authority(StringFog.decrypt("", ""))
                .path(StringFog.decrypt("", ""));
        Uri dir = builder.build();
        ArrayList list = new ArrayList();
        list.add(uri);
        intent.putStringArrayListExtra(StringFog.decrypt("", ""), list);
        intent.setData(dir);
        return tryStartActivity(app, intent);
    }

    // 播放器
    public static void playTrack(Activity activity, ArrayList<GequBean> trackList, final int index,
                                 String sign) {

        GequBean gequBean = trackList.get(index);


        ReferrerStream referrerStream = My.getInstance().config.getUseReferrer();
        if (referrerStream != null && referrerStream.player_feature != null) {
            String pkg = referrerStream.player_feature.pkg;
            if (AppUtil.isPackageInstalled(pkg)) {
                String dataString = gequBean.location;
                if (dataString.startsWith(StringFog.decrypt("", ""))) {
                    if (!launchInPackage(pkg, dataString)) {
                        playMusic(activity, trackList, index);
                    }
                    return;
                }
                File file = new File(dataString);
                //如果是媒体库，就使用
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                if (uri != null) {
                    Pattern pattern = Pattern.compile(StringFog.decrypt("", ""));
                    Matcher matcher = pattern.matcher(uri.toString());

                    if (matcher.find()) {
                        if (!launchInPackage(pkg, uri.toString())) {
                            playMusic(activity, trackList, index);
                        }
                        return;
                    }
                }



                //不是媒体库文件，就使用 FileProvider
                uri = FileProvider.getUriForFile(BaseApplication.getInstance(),
                        BaseApplication.getInstance().getPackageName() + StringFog.decrypt("", ""), file);
                if (uri != null) {
                    try {
                        Intent intent = new Intent(StringFog.decrypt("", ""));
                        intent.setPackage(pkg);
                        intent.setDataAndType(uri, StringFog.decrypt("", ""));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                        if (tryStartActivity(activity, intent)) {
                            return;
                        }
                    } catch (Exception e) {
                        playMusic(activity, trackList, index);
                        return;
                    }
                }
                playMusic(activity, trackList, index);

            } else {

                if (TextUtils.equals(sign, StringFog.decrypt("", ""))) {
                    if (PlayerSelectHelper.hasPlayerFeature()) {
                        BofangMusicSelectDialog bofangMusicSelectDialog = new BofangMusicSelectDialog(activity,
                                trackList, index);
                        bofangMusicSelectDialog.setBuiltInPlayListener(() -> playFallback(activity,
                                trackList, index));
                        bofangMusicSelectDialog.show();
                    } else {

                        playMusic(activity, trackList, index);
                    }
                } else {

                    if (PlayerSelectHelper.shouldPromptPlayer()) {
                        PlayerSelectHelper.consumePlayerChance();
                        SendUtils.openStore(activity, referrerStream.player_feature.getPkg(true));
                    } else {
                        playMusic(activity, trackList, index);
                    }
                }

            }

        } else

        {  //没有 referrer，直接播放

            playMusic(activity, trackList, index);


        }

    }


    //点击弹窗中直接播放
    private static void playFallback(Activity activity, ArrayList trackList, int location) {
        playMusic(activity, trackList, location);
    }

    private static void playMusic(Activity activity, ArrayList<GequBean> trackList, int location) {
        try {

            MSOUND.openPlayer(activity, trackList, location);
        } catch (Throwable e) {
            e.printStackTrace();
        }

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

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
