package immutable.factories;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ImmutableSetFactory {

    public static Set unmodifiableSetOf (final Object[] elements) {
        final HashSet set = new HashSet<>(elements.length);
        for (final Object e : elements) {
            if (!set.add(Objects.requireNonNull(e))) {
                throw new IllegalArgumentException("duplicate element: " + e);
            }
        }
        return Collections.unmodifiableSet(set);
    }
}
