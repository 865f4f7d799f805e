package com.android.base.link;

/**
 * Checks the install referrer string against the markers kept in {@link AppConstants}.
 */
public class Utils {

    /** True when the referrer carries one of the ad-click markers. */
    public static boolean hasAdTrackingParam(String referrer) {
        return containsAny(referrer, AppConstants.gclid, AppConstants.campaignid, AppConstants.youtubeads);
    }

    /** True when the referrer names one of the special sources. */
    public static boolean isSpecialSource(String referrer) {
        return containsAny(referrer, AppConstants.google, AppConstants.s4, AppConstants.s5, AppConstants.region3);
    }

    private static boolean containsAny(String referrer, String... markers) {
        for (String marker : markers) {
            if (referrer.contains(marker)) {
                return true;
            }
        }
        return false;
    }
}
