package com.elneren.musicdownload.mp3.util;

import android.os.Build;
import android.text.TextUtils;

import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;
import com.musicplay.sdk.aidl.model.SongInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConverUtils {
    public static List<SongInfo> toSongInfoList(ArrayList<GequBean> gequBeans) {
        List<SongInfo> infos = new ArrayList<>(gequBeans.size());
        for (int i = 0; i < gequBeans.size(); i++) {
            if (gequBeans.get(i) == null)
                continue;
            GequBean bean = gequBeans.get(i);
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(gequBeans.get(i).id);
            songInfo.setSongCover(gequBeans.get(i).getImage());
            songInfo.setSongName(gequBeans.get(i).getTitle());
            songInfo.durationstr = gequBeans.get(i).durationstr;
            if (gequBeans.get(i).downloadStats == 2 && !TextUtils.isEmpty(gequBeans.get(i).location) || gequBeans.get(i).isLocal) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String url = bean.location;
                    if (TextUtils.isEmpty(url) || !url.startsWith(StringFog.decrypt("", ""))) {
                        songInfo.setSongUrl(bean.getDownloadUrl());
                    } else {
                        songInfo.setSongUrl(url);
                    }
                } else {
                    String downloadPath = bean.location;
                    File file = new File(downloadPath);
                    if (file.exists()) {
                        songInfo.setSongUrl(downloadPath);
                    } else {
                        songInfo.setSongUrl(bean.getDownloadUrl());
                    }
                }
            } else {
                songInfo.setSongUrl(gequBeans.get(i).getDownloadUrl());
            }

            songInfo.channel = gequBeans.get(i).channel;
            songInfo.downloadUrl1 = gequBeans.get(i).downloadUrl1;
            songInfo.downloadUrl2 = gequBeans.get(i).downloadUrl2;
            songInfo.downloadUrl3 = gequBeans.get(i).downloadUrl3;
            songInfo.fileName = gequBeans.get(i).fileName;
            songInfo.location = gequBeans.get(i).location;
            songInfo.downloadStats = gequBeans.get(i).downloadStats;
            infos.add(songInfo);
        }
        return infos;
    }

    public static GequBean toGequBean(SongInfo info) {
        if (info == null)
            return null;
        GequBean bean = new GequBean();
        bean.id = info.getSongId();
        bean.channel = info.channel;
        bean.downloadUrl = info.getSongUrl();
        bean.downloadUrl1 = info.downloadUrl1;
        bean.downloadUrl2 = info.downloadUrl2;
        bean.downloadUrl3 = info.downloadUrl3;
        bean.title = info.getSongName();
        bean.durationstr = info.durationstr;
        bean.image = info.getSongCover();
        bean.fileName = info.fileName;
        bean.location = info.location;
        bean.downloadStats = info.downloadStats;
        return bean;
    }

}
