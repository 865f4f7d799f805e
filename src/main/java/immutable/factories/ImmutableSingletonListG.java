package immutable.factories;

import java.util.List;

import immutable.lists.ImmutableLists;

public final class ImmutableSingletonListG {

    public static List of (final Object element) {
        return ImmutableLists.unmodifiableListOf(new Object[]{element});
    }
}
