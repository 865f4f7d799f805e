package immutable.factories;

import java.util.AbstractMap;
import java.util.Map;

import immutable.maps.ImmutableMaps;

public final class ImmutableMapOf2A {

    public static Map of (
            final Object key1,
            final Object value1,
            final Object key2,
            final Object value2
    ) {
        return ImmutableMaps.unmodifiableMapOf(new Map.Entry[] {
                new AbstractMap.SimpleEntry<>(key1, value1),
                new AbstractMap.SimpleEntry<>(key2, value2),
        });
    }

}
