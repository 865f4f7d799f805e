/*
 * Builds NewPipe localization objects from the device's primary configuration locale, using its
 * language and country codes as they stand, so a locale without a region gives an empty country
 * code.
 */
package com.android.sound;

import android.content.Context;

import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

import java.util.Locale;

/** The device's language and country, as the extractor's preferred localization and content country. */
public class Constants {
    public static Localization getPreferredLocalization(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return new Localization(locale.getLanguage(), locale.getCountry());
    }

    public static ContentCountry getPreferredContentCountry(Context context) {
        return new ContentCountry(context.getResources().getConfiguration().locale.getCountry());
    }
}
