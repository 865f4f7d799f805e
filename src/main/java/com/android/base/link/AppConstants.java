package com.android.base.link;

import base.bean.BaseBean;

import com.elneren.musicdownload.mp3.StringFog;

public class AppConstants extends BaseBean {
    public static String gclid = StringFog.decrypt("", "");
    public static String campaignid = StringFog.decrypt("", "");
    public static String youtubeads = StringFog.decrypt("", "");
    public static String s4 = StringFog.decrypt("", "");
    public static String s5 = StringFog.decrypt("", "");
    public static String google = StringFog.decrypt("", "");
    public static String region3 = StringFog.decrypt("", "");
    public static String art = StringFog.decrypt("", "");
    public static String sex = StringFog.decrypt("", "");
    public static String specialcountry = StringFog.decrypt("", "");
    public static String speciallanguage = StringFog.decrypt("", "");
    public static String DOWNLOAD = StringFog.decrypt("", "");
    public static String maxSdkKey = StringFog.decrypt("", "");
    public static String setUrl = StringFog.decrypt("", "");
    public static String openInterstitial = StringFog.decrypt("", "");
    public static String backInterstitial = StringFog.decrypt("", "");
    public static String reward = StringFog.decrypt("", "");
    public static String playBanner = StringFog.decrypt("", "");
    public static String downBanner = StringFog.decrypt("", "");
    public static String mrec = StringFog.decrypt("", "");
}
