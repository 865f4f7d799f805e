package csound;

import com.android.base.link.My;
import com.flurry.android.FlurryAgent;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;

import java.util.HashMap;
import java.util.Map;

public class BGSOUND {
    public static void doNothing() {
    }

    public static void logDownloadAdEvent(GequBean bean) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), My.getInstance().config.isAd ? StringFog.dd446cd56("", "") : StringFog.dd446cd56("", ""));
            params.put(StringFog.dd446cd56("", ""), bean.getchannelStr());
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {
        }
    }

    public static void logBeanChannel(GequBean bean) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), bean.getchannelStr());
            params.put(StringFog.dd446cd56("", ""), My.getInstance().config.isAd ? StringFog.dd446cd56("", "") : StringFog.dd446cd56("", ""));
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {
        }
    }

    public static void logTwoParams(String s1, String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), s1);
            params.put(StringFog.dd446cd56("", ""), s2);
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {

        }
    }

    public static void logAdState() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), My.getInstance().config.isAd ? StringFog.dd446cd56("", "") : StringFog.dd446cd56("", ""));
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {

        }
    }

    public static void logTwoParamsSwapped(String s1, String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), s2);
            params.put(StringFog.dd446cd56("", ""), s1);
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {

        }
    }

    public static void logValue(String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), s2);
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {

        }
    }

    public static void logStatsSnapshot() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), String.valueOf(My.getInstance().shouldShowAds()));
            params.put(StringFog.dd446cd56("", ""), String.valueOf(My.getInstance().config.isYT ? StringFog.dd446cd56("", "") : StringFog.dd446cd56("", "")));
            params.put(StringFog.dd446cd56("", ""), My.getInstance().config.isAd ? StringFog.dd446cd56("", "") : StringFog.dd446cd56("", ""));
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);

        } catch (Throwable e) {

        }
    }

    public static void logSingleValue(String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), s2);
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);

        } catch (Throwable e) {

        }
    }

    public static void logBeanAdEvent(GequBean bean) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), My.getInstance().config.isAd ? StringFog.dd446cd56("", "") : StringFog.dd446cd56("", ""));
            params.put(StringFog.dd446cd56("", ""), bean.getchannelStr());
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {
        }
    }

    public static void logValueAdState(String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.dd446cd56("", ""), s2);
            params.put(StringFog.dd446cd56("", ""), My.getInstance().config.isAd ? StringFog.dd446cd56("", "") : StringFog.dd446cd56("", ""));
            FlurryAgent.logEvent(StringFog.dd446cd56("", ""), params);
        } catch (Throwable e) {
        }


    }

}
