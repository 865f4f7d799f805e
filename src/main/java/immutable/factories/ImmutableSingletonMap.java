package immutable.factories;

import java.util.AbstractMap;
import java.util.Map;

import immutable.maps.ImmutableMaps;

public final class ImmutableSingletonMap {

    public static Map of (final Object key, final Object value) {
        return ImmutableMaps.unmodifiableMapOf(new Map.Entry[] {new AbstractMap.SimpleEntry<>(key,value)});
    }
}
