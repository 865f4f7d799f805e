/* Stand-in for the AppLovin SDK, which no registry serves: initialisation completes, no ad ever fills. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Reports every load as unfilled, on the main thread, as the SDK reports its load results. */
final class NoFill {
    private static final MaxError NO_FILL = new MaxError() {
        @Override
        public String toString() {
            return "No fill";
        }
    };

    static void report(String adUnitId, MaxAdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, NO_FILL));
        }
    }

    private NoFill() {
    }
}
