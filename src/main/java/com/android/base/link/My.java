/*
 * Keeps one remote config per process. loadConfig restores the last saved JSON from the default
 * shared preferences, and fetchConfig downloads fresh JSON on a background thread, replaces the
 * in-memory config and saves the raw text. The remaining methods read fields of the current
 * config, or comma-separated lists from AppConstants. applyCountryRules only ever sets isAd to
 * true on the current instance, so a later load or fetch that assigns a new config drops that
 * flag.
 */
package com.android.base.link;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.android.base.referrer.ReferrerStream;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import base.bean.BaseBean;
import csound.CSOUND;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The remote configuration: fetched from AppConstants.setUrl as JSON, saved, and loaded again at the next start.
 */
public class My {
    private static final String PREF_CONFIG = "my_config";
    /**
     * Created lazily by the synchronized getInstance, so every caller shares one instance.
     */
    private static My instance;

    /**
     * Starts as defaults: false, 0 and null fields. loadConfig or fetchConfig replace it as a
     * whole; values are never merged.
     */
    public Config config = new Config();

    /**
     * Gson fills these public fields by name from the config JSON; fields absent from the JSON
     * keep their Java defaults.
     */
    public static class Config extends BaseBean {
        public String pipeua;
        public boolean loadad;
        public boolean isAd;
        public boolean isYT;
        public boolean isSound;
        public int opencount;
        public int videointerval;
        /** The lowest versionCode that may still search; older versions are asked to update. */
        public int minversion;
        public String searchWords;
        public String toPlayer;
        public String webappurl;
        public String bartist;
        public String banbigartist;
        public ReferrerStream referrer;

        public ReferrerStream getUseReferrer() {
            return referrer;
        }
    }

    public static synchronized My getInstance() {
        if (instance == null) {
            instance = new My();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        // Loading and saving both use the default preferences of the context from
        // CSOUND.getInstance2(), so they share one store.
        return PreferenceManager.getDefaultSharedPreferences(CSOUND.getInstance2());
    }

    /** The last saved config, else the defaults. */
    public void loadConfig() {
        String saved = prefs().getString(PREF_CONFIG, null);
        // A missing or empty saved value leaves the current config untouched.
        if (!TextUtils.isEmpty(saved)) {
            try {
                Config loaded = new Gson().fromJson(saved, Config.class);
                // A null parse result keeps the current config rather than clearing it.
                if (loaded != null) {
                    config = loaded;
                }
            } catch (JsonParseException e) {
                // Malformed saved JSON resets to defaults instead of keeping the config already in
                // memory.
                config = new Config();
            }
        }
    }

    /** Fetches the config in the background; the callback runs on the main thread whether or not it succeeded. */
    public void fetchConfig(Runnable callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // callTimeout bounds the whole call, including reading the body, to 15 seconds; a
                // timeout throws and lands in the catch.
                OkHttpClient client = new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build();
                try (Response response = client.newCall(new Request.Builder().url(AppConstants.setUrl).build()).execute()) {
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        String json = body.string();
                        Config fetched = new Gson().fromJson(json, Config.class);
                        // A null parse leaves both the in-memory config and the saved copy
                        // unchanged.
                        if (fetched != null) {
                            config = fetched;
                            // The raw server text is saved rather than a re-serialization, so
                            // loadConfig later parses exactly what was fetched.
                            prefs().edit().putString(PREF_CONFIG, json).apply();
                        }
                    }
                }
            } catch (Exception e) {
                // keep the current config
            }
            // Reached after success, a non-2xx response or an exception alike, because the catch
            // swallows every failure.
            if (callback != null) {
                main.post(callback);
            }
        }).start();
    }

    public boolean shouldShowAds() {
        return config.loadad;
    }

    /** Organic installs from the special countries or languages are treated as ad installs. */
    public void applyCountryRules(Context context) {
        // For a locale en_IN, country "IN" and language "en" are each checked. contains ignores
        // case, so "IN" matches the lower-cased list entry "in".
        Locale locale = context.getResources().getConfiguration().locale;
        if (contains(split(AppConstants.specialcountry), locale.getCountry())
                || contains(split(AppConstants.speciallanguage), locale.getLanguage())) {
            config.isAd = true;
        }
    }

    public String[] getArtList() {
        return split(AppConstants.art);
    }

    public String[] getSexList() {
        return split(AppConstants.sex);
    }

    /**
     * Example: versionCode 12 with minversion 15 gives false. When minversion is left at 0, any
     * non-negative versionCode passes.
     */
    public boolean isVersionSupported() {
        Context context = CSOUND.getInstance2();
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return versionCode >= config.minversion;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package info can't be found, the version counts as supported.
            return true;
        }
    }

    /** The non-empty, lower-case entries of a comma-separated list. */
    private static String[] split(String list) {
        // Example: " A, ,b " gives {"a", "b"}, and null gives an empty array.
        List<String> entries = new ArrayList<>();
        if (list != null) {
            for (String entry : list.split(",")) {
                if (!entry.trim().isEmpty()) {
                    entries.add(entry.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
        return entries.toArray(new String[0]);
    }

    private static boolean contains(String[] entries, String value) {
        for (String entry : entries) {
            // A null value never matches, because equalsIgnoreCase returns false for null.
            if (entry.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
