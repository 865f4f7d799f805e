package com.elneren.musicdownload.mp3.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import base.BaseApplication;

import com.android.base.link.My;
import com.android.base.referrer.BaseReferrer;
import com.android.base.referrer.ReferrerStream;
import com.elneren.musicdownload.mp3.StringFog;

public class PlayerSelectHelper {

    public static boolean shouldPromptPlayer() {
        if (prefs().getBoolean(StringFog.decrypt("", ""), false)) {
            return false;
        }
        // 有可次数才弹
        if (getRemainingCount() >= 1) {
            return true;
        }
        prefs().edit().putBoolean(StringFog.decrypt("", ""), true).apply();
        return false;
    }

    public static boolean hasPlayerFeature() {
        ReferrerStream referrer = My.getInstance().config.referrer;
        if (referrer != null) {
            BaseReferrer player_feature = referrer.player_feature;
            return (player_feature != null
                    && !TextUtils.isEmpty(player_feature.icon)) && shouldPromptPlayer();
        }
        return false;
    }

    public static void consumePlayerChance() {
        int remain = getRemainingCount() - 1;
        prefs().edit()
                .putInt(StringFog.decrypt("", ""), remain)
                .apply();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(StringFog.decrypt("", ""), Context.MODE_PRIVATE);
    }

    public static int getRemainingCount() {
        return prefs().getInt(StringFog.decrypt("", ""), 3);
    }
}
