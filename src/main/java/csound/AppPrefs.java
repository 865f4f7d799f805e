/*
 * Static helpers over the app's default SharedPreferences, fetched on every call through
 * CSOUND.getInstance2(), for a launch counter, first and last run times, a countdown interval and
 * the saved download list. Each write uses apply(), so it lands on disk later, but reads made
 * straight after it see the new value. The download list is kept as one Gson JSON string under
 * AppConstants.DOWNLOAD. SongDownloader reads it once when it is built and writes it back after
 * each completed, failed or removed download.
 */
package csound;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.base.link.AppConstants;
import com.android.base.link.My;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elneren.musicdownload.mp3.StringFog;
import com.elneren.musicdownload.mp3.beans.GequBean;

import java.util.List;

public class AppPrefs {
    /**
     * Starts true, and SongDownloader sets it to true again each time a download completes.
     */
    public static boolean listChanged = true;
    private static final String launchCountKey = StringFog.decrypt("", "");// Key to store the launch count
    private static final String lastRunKey = StringFog.decrypt("", "");
    private static final String firstRunKey = StringFog.decrypt("", "");
    private static final String videoIntervalKey = StringFog.decrypt("", "");
    public static int retryCount = 0;
    public static int actionCount = 0;



    /**
     * Copies config.videointerval from My into preferences, which resets the countdown that
     * decrementVideoInterval lowers.
     */
    public static void saveVideoInterval() {
        PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2())
                .edit()
                .putInt(videoIntervalKey, My.getInstance().config.videointerval)

                .apply();
    }

    /**
     * Reads through getVideoInterval, so with nothing stored the first call goes from the default
     * 2 to 1. There is no lower bound, so repeated calls go to zero and below.
     * SongDownloader.startDownload calls this once per started download.
     */
    public static void decrementVideoInterval() {
        int currentInterval = getVideoInterval();
        int newInterval = currentInterval - 1;
        PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2())
                .edit()
                .putInt(videoIntervalKey, newInterval)
                .apply();
    }

    public static void setFirstRunTime(long firstRunTime) {
        PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2())
                .edit()
                .putLong(firstRunKey, firstRunTime)
                .apply();
    }


    /**
     * Returns 0 until incrementLaunchCount has stored a value.
     */
    public static long getLaunchCount() {
        return PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2())
                .getLong(launchCountKey, 0);
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so every caller must check for null
     * as the SongDownloader constructor does.
     */
    public static List<GequBean> getDownloadList() {
        SharedPreferences p=PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2());
        if(TextUtils.isEmpty(p.getString(AppConstants.DOWNLOAD,""))){
            return null;
        }
        return new Gson().fromJson(p.getString(AppConstants.DOWNLOAD,""), new TypeToken<List<GequBean>>() {}.getType());
    }

    public static void saveDownloadList(List<GequBean> downloadList) {
        // The lock is the list passed in, so Gson builds the JSON while holding it; it only
        // excludes other code that also synchronizes on that same list object.
        synchronized (downloadList) {
            SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2());
            p.edit().putString(AppConstants.DOWNLOAD, new Gson().toJson(downloadList)).apply();
        }
    }
    public static int getVideoInterval() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2());

        // Used until saveVideoInterval or decrementVideoInterval first writes the key.
        int defaultVideoInterval = 2;

        return prefs.getInt(videoIntervalKey, defaultVideoInterval);

    }


    /**
     * The count is a long, read and then written back one higher.
     */
    public static void incrementLaunchCount() {
        long currentCount = getLaunchCount();
        currentCount++;
        PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2())
                .edit()
                .putLong(launchCountKey, currentCount)
                .apply();
    }

    public static long getLastRunTime() {
        return PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2())
                .getLong(lastRunKey, 0);
    }

    public static void setLastRunTime(long lastRunTime) {
        PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2())
                .edit()
                .putLong(lastRunKey, lastRunTime)
                .apply();
    }
}
