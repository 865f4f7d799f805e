package com.android.base.link;

import base.bean.BaseBean;

import com.elneren.musicdownload.mp3.StringFog;

public class AppConstants extends BaseBean {
    public static String gclid = StringFog.dd446cd56("", "");
    public static String campaignid = StringFog.dd446cd56("", "");
    public static String youtubeads = StringFog.dd446cd56("", "");
    public static String s4 = StringFog.dd446cd56("", "");
    public static String s5 = StringFog.dd446cd56("", "");
    public static String google = StringFog.dd446cd56("", "");
    public static String region3 = StringFog.dd446cd56("", "");
    public static String art = StringFog.dd446cd56("", "");
    public static String sex = StringFog.dd446cd56("", "");
    public static String specialcountry = StringFog.dd446cd56("", "");
    public static String speciallanguage = StringFog.dd446cd56("", "");
    public static String DOWNLOAD = StringFog.dd446cd56("", "");
    public static String maxSdkKey = StringFog.dd446cd56("", "");
    public static String setUrl = StringFog.dd446cd56("", "");
    public static String openInterstitial = StringFog.dd446cd56("", "");
    public static String backInterstitial = StringFog.dd446cd56("", "");
    public static String reward = StringFog.dd446cd56("", "");
    public static String playBanner = StringFog.dd446cd56("", "");
    public static String downBanner = StringFog.dd446cd56("", "");
    public static String mrec = StringFog.dd446cd56("", "");
}
