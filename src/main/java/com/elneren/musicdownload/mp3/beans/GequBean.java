package com.elneren.musicdownload.mp3.beans;

import base.bean.BaseBean;

import com.android.sound.YYinyueBean;
import com.elneren.musicdownload.mp3.StringFog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GequBean extends BaseBean implements Serializable {

    public String title;
    public String image;
    public String artistName;
    public String location;
    public String fileName;
    public String durationstr;
    public boolean isLocal = false;
    public String id;

    //youtube用
    public List<YYinyueBean> ytlist = new ArrayList<>();



    public int soFarBytes = 0;

    public String listenUrl;


    public String downloadUrl1;


    public String downloadUrl2;


    public String downloadUrl3;


    public String sdcardpath;

    //当前下载链接
    public String downloadUrl;

    public int downloadStats = 0;

    public int progress;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public GequBean() {
    }

    public GequBean(String id,String title, String image, String artistName, String durationstr, String location, String fileName, boolean isLocal) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.artistName = artistName;
        this.location = location;
        this.fileName = fileName;
        this.durationstr = durationstr;
        this.isLocal = isLocal;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDurationstr() {
        return durationstr;
    }

    public void setDurationstr(String durationstr) {
        this.durationstr = durationstr;
    }

    public int channel;

    public static final int CHAN_JAMENDO = 1;

    public static final int CHAN_SOUND = 3;

    public static final int CHAN_YT = 8;

    public static final int CHAN_YTM_MUSIC = 21;

    public static final int CHAN_YTM_VIDEO = 22;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GequBean)) return false;
        GequBean gequBean = (GequBean) o;
        return Objects.equals(downloadUrl, gequBean.downloadUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(downloadUrl);
    }

    public String getchannelStr() {
        if (channel == CHAN_SOUND) {
            return StringFog.decrypt("", "");
        } else if (channel == CHAN_YT) {
            return StringFog.decrypt("", "");
        } else if (channel == CHAN_YTM_MUSIC) {
            return StringFog.decrypt("", "");
        } else if (channel == CHAN_YTM_VIDEO) {
            return StringFog.decrypt("", "");
        } else if (channel == CHAN_JAMENDO) {
            return StringFog.decrypt("", "");
        } else {
            return StringFog.decrypt("", "");

        }
    }

    public String getListenUrl() {
        return listenUrl;
    }

    public void setListenUrl(String listenUrl) {
        this.listenUrl = listenUrl;
    }

}
