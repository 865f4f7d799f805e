/*
 * Each method sends one Flurry event through FlurryAgent.logEvent, built from a fresh HashMap
 * whose keys, values and event name all come from StringFog.decrypt. Several methods add the
 * current My config.isAd flag as one of two fixed labels. The methods that take a GequBean also
 * add the bean's channel string. Each method catches Throwable and drops it, so a failure in
 * analytics, including a null bean, never reaches the caller and simply sends no event. The class
 * keeps no state between calls.
 */
package csound;

import com.android.base.link.My;
import com.flurry.android.FlurryAgent;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;

import java.util.HashMap;
import java.util.Map;

public class EventLogger {
    /**
     * Empty body; calling it has no effect.
     */
    public static void doNothing() {
    }

    /**
     * Sends the ad-flag label and the bean's channel string under one event name.
     */
    public static void logDownloadAdEvent(GequBean bean) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), My.getInstance().config.isAd ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
            // A null bean throws here; the catch drops it, so nothing is sent.
            params.put(StringFog.decrypt("", ""), bean.getchannelStr());
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {
        }
    }

    /**
     * Sends the same two kinds of value as logDownloadAdEvent, each under its own decrypted key
     * and event name.
     */
    public static void logBeanChannel(GequBean bean) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), bean.getchannelStr());
            params.put(StringFog.decrypt("", ""), My.getInstance().config.isAd ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {
        }
    }

    /**
     * InstallReferrerChecker calls this with the raw install referrer as s2.
     */
    public static void logTwoParams(String s1, String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), s1);
            params.put(StringFog.decrypt("", ""), s2);
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {

        }
    }

    public static void logAdState() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), My.getInstance().config.isAd ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {

        }
    }

    /**
     * Puts s2 in first and s1 second, each under its own decrypted key, so the argument order is
     * reversed compared with logTwoParams.
     */
    public static void logTwoParamsSwapped(String s1, String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), s2);
            params.put(StringFog.decrypt("", ""), s1);
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {

        }
    }

    /**
     * Sends one caller-supplied value under a single key.
     */
    public static void logValue(String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), s2);
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {

        }
    }

    /**
     * Records three flags at once: shouldShowAds() as "true" or "false", and the isYT and isAd
     * labels. String.valueOf on the isYT label hands back the same string.
     */
    public static void logStatsSnapshot() {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), String.valueOf(My.getInstance().shouldShowAds()));
            params.put(StringFog.decrypt("", ""), String.valueOf(My.getInstance().config.isYT ? StringFog.decrypt("", "") : StringFog.decrypt("", "")));
            params.put(StringFog.decrypt("", ""), My.getInstance().config.isAd ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);

        } catch (Throwable e) {

        }
    }

    /**
     * Same shape as logValue, with its own decrypted key and event name.
     */
    public static void logSingleValue(String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), s2);
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);

        } catch (Throwable e) {

        }
    }

    /**
     * SongDownloader.startDownload calls this before its own null check, so a null bean reaches
     * here and no event is sent.
     */
    public static void logBeanAdEvent(GequBean bean) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), My.getInstance().config.isAd ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
            params.put(StringFog.decrypt("", ""), bean.getchannelStr());
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {
        }
    }

    /**
     * Sends the caller's value together with the current ad-flag label.
     */
    public static void logValueAdState(String s2) {
        try {
            Map<String, String> params = new HashMap<String, String>();
            params.put(StringFog.decrypt("", ""), s2);
            params.put(StringFog.decrypt("", ""), My.getInstance().config.isAd ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
            FlurryAgent.logEvent(StringFog.decrypt("", ""), params);
        } catch (Throwable e) {
        }


    }

}
