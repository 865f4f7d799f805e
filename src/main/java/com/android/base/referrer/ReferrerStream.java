/*
 * Groups the promoted referrers from the remote config: three fixed player slots plus a keyed map
 * of General lists of ReferrerItem entries. getAllImage gathers icon and poster addresses from all
 * of them, and General filters its items down to the valid ones.
 */
package com.android.base.referrer;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The referrers of the remote config: the player's banner, feature and tube slots, and the general lists by key.
 */
public class ReferrerStream {

    public SpecialReferrer player_banner;
    public SpecialReferrer player_feature;
    public SpecialReferrer player_tube;
    public Map<String, General> general = new HashMap<>();

    public General getGeneral(String key) {
        // The map can be null after Gson parsing, so null is guarded. A missing key also gives
        // null.
        return general == null ? null : general.get(key);
    }

    /** Every icon and poster address, for prefetching. */
    public List<String> getAllImage() {
        List<BaseReferrer> all = new ArrayList<>();
        // Slots are added even when null; the loop below skips them.
        all.add(player_banner);
        all.add(player_feature);
        all.add(player_tube);
        if (general != null) {
            for (General g : general.values()) {
                if (g != null && g.items != null) {
                    all.addAll(g.items);
                }
            }
        }
        // Order is the slots first, then the general lists in HashMap iteration order. Within each
        // referrer the icon precedes the poster, and duplicates are kept.
        List<String> images = new ArrayList<>();
        for (BaseReferrer referrer : all) {
            if (referrer == null) {
                continue;
            }
            if (!TextUtils.isEmpty(referrer.icon)) {
                images.add(referrer.icon);
            }
            if (!TextUtils.isEmpty(referrer.poster)) {
                images.add(referrer.poster);
            }
        }
        return images;
    }

    /** A list of promoted items; invalid when none of them is valid. */
    public static class General {
        public List<ReferrerItem> items = new ArrayList<>();

        public List<ReferrerItem> getValidItems() {
            List<ReferrerItem> valid = new ArrayList<>();
            if (items != null) {
                for (ReferrerItem item : items) {
                    if (item != null && !item.isInvalid()) {
                        valid.add(item);
                    }
                }
            }
            return valid;
        }

        public boolean isInvalid() {
            // Rebuilds the filtered list on every call; a null or empty items list makes the
            // General invalid.
            return getValidItems().isEmpty();
        }
    }
}
