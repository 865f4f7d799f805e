/*
 * Builds a one-entry map by pairing key and value in an AbstractMap.SimpleEntry and passing that
 * single entry to ImmutableMaps.ofEntries.
 */
package app.collections;

import java.util.AbstractMap;
import java.util.Map;

import immutable.maps.ImmutableMaps;

public final class MapUtils {
    public static Map singletonMap(Object key, Object value) {
        final AbstractMap.SimpleEntry<Object, Object> entry = new AbstractMap.SimpleEntry<>(key, value);
        return ImmutableMaps.ofEntries(new Map.Entry[]{entry});
    }
}
