package immutable.factories;

import java.util.List;

import immutable.lists.ImmutableLists;

public final class ImmutableSingletonListD {

    public static List of (final Object seed) {
        return ImmutableLists.unmodifiableListOf(new Object[]{seed});
    }
}
