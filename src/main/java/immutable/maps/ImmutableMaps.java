/*
 * Builds a read-only map from an array of entries and rejects a null key or value with
 * NullPointerException and a repeated key with IllegalArgumentException; ofEntries only delegates.
 */
package immutable.maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Static immutable map factories.
 */
public final class ImmutableMaps {

    public static Map ofEntries(final Map.Entry[] entries) {
        return unmodifiableMapOf(entries);
    }

    public static Map unmodifiableMapOf(final Map.Entry[] entries) {
        final HashMap map = new HashMap<>(entries.length);
        for (final Map.Entry entry : entries) {
            final Object key = Objects.requireNonNull(entry.getKey());
            // Values are non-null, so a non-null previous value from put can only mean the key was
            // already present.
            if (map.put(key, Objects.requireNonNull(entry.getValue())) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
