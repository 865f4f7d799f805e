package immutable.factories;

import java.util.Set;

public final class ImmutableSetOf3 {

    public static Set of (
            final Object n1,
            final Object n2,
            final Object n3
    ) {
        return ImmutableSetFactory.unmodifiableSetOf(new Object[] {
                n1,
                n2,
                n3
        });
    }
}
