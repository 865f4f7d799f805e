/*
 * Wraps the one element in a one-element array and hands it to ImmutableLists.unmodifiableListOf.
 */
package app.collections;

import java.util.List;

import immutable.lists.ImmutableLists;

public final class ListUtils {
    public static List singletonList(Object element) {
        return ImmutableLists.unmodifiableListOf(new Object[]{element});
    }
}
