package immutable.factories;

import java.util.Set;

public final class ImmutableSetOf4 {

    public static Set of (
            final Object n1,
            final Object n2,
            final Object n3,
            final Object n4
    ) {
        return ImmutableSetFactory.unmodifiableSetOf(new Object[] {
                n1,
                n2,
                n3,
                n4
        });
    }
}
