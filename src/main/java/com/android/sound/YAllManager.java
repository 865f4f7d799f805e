package com.android.sound;

import android.content.Context;

import com.elneren.musicdownload.mp3.StringFog;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;

public class YAllManager {
    private static YAllManager instance;

    public static YAllManager getInstance() {
        if (instance == null) {
            synchronized (YAllManager.class) {
                if (instance == null) {
                    instance = new YAllManager();
                }
            }
        }
        return instance;
    }

    private YAllManager() {
    }

    public void init(Context context, String ua) {
        NewPipe.init(XiazaiImpl.init(null, ua), Constants.getPreferredLocalization(context), Constants.getPreferredContentCountry(context));
    }

    public void setUa(String ua) {
        XiazaiImpl.getInstance().setUa(ua);
    }


    public void searchYT(String query, YSousuoHelper.onSearchListener listener) {
        YSousuoHelper helper = new YSousuoHelper();
        helper.search(ServiceList.YouTube.getServiceId(), query, StringFog.decrypt("", ""), listener);
    }

    public void searchYTvideo(String query, YSousuoHelper.onSearchListener listener) {
        YSousuoHelper helper = new YSousuoHelper();
        helper.search(ServiceList.YouTube.getServiceId(), query, StringFog.decrypt("", ""), listener);
    }

    public void searchYTmusic(String query, YSousuoHelper.onSearchListener listener) {
        YSousuoHelper helper = new YSousuoHelper();
        helper.search(ServiceList.YouTube.getServiceId(), query, StringFog.decrypt("", ""), listener);
    }

    public void searchSound(String query, YSousuoHelper.onSearchListener listener) {
        YSousuoHelper helper = new YSousuoHelper();
        helper.search(ServiceList.SoundCloud.getServiceId(), query, StringFog.decrypt("", ""), listener);
    }

    public void getAudiosYT(String idOrUrn, YYinyueHelper.onAudiosListener listener) {
        YYinyueHelper helper = new YYinyueHelper();
        helper.getAudios(ServiceList.YouTube.getServiceId(), idOrUrn, listener);
    }

    public void getAudiosSound(String idOrUrn, YYinyueHelper.onAudiosListener listener) {
        YYinyueHelper helper = new YYinyueHelper();
        helper.getAudios(ServiceList.SoundCloud.getServiceId(), idOrUrn, listener);
    }
}
