package immutable.lists;

import java.util.List;

public final class ImmutableListOf6 {

    public static List of(
            final Object seed1,
            final Object seed2,
            final Object seed3,
            final Object seed4,
            final Object seed5,
            final Object seed6
    ) {
        return ImmutableLists.unmodifiableListOf(new Object[]{seed1, seed2, seed3, seed4, seed5, seed6});
    }
}
