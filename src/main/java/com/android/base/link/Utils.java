package com.android.base.link;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the install referrer string (utm_source=...&utm_medium=...&gclid=...).
 */
public class Utils {

    /** True when the install came from an ad click: the referrer carries an ad click id or a paid medium. */
    public static boolean hasAdTrackingParam(String referrer) {
        Map<String, String> params = parseReferrer(referrer);
        if (params.containsKey("gclid") || params.containsKey("gbraid") || params.containsKey("wbraid")) {
            return true;
        }
        String medium = params.get("utm_medium");
        return "cpc".equalsIgnoreCase(medium) || "ppc".equalsIgnoreCase(medium) || "paid".equalsIgnoreCase(medium);
    }

    /** True when a source other than the store's organic listing is named. */
    public static boolean isSpecialSource(String referrer) {
        String source = parseReferrer(referrer).get("utm_source");
        return source != null && !source.isEmpty() && !"google-play".equalsIgnoreCase(source)
                && !"(not set)".equals(source);
    }

    static Map<String, String> parseReferrer(String referrer) {
        Map<String, String> params = new HashMap<>();
        if (referrer == null) {
            return params;
        }
        for (String pair : referrer.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                params.put(key, value);
            }
        }
        return params;
    }
}
