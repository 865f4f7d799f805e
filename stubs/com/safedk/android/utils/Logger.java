/*
 * Stand-in for the SafeDK runtime (not served by any registry here): its call tracing goes to the Android log.
 */
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
