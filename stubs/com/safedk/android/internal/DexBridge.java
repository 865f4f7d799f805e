/*
 * Stand-in for the SafeDK runtime (see Logger): the application hook it places before onCreate; nothing to set up.
 */
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private DexBridge() {}

    public static void appClassOnCreateBefore(Context context) {
        com.safedk.android.utils.Logger.d("appClassOnCreateBefore " + context.getClass().getName());
    }
}
