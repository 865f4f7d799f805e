package immutable.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Static immutable list factories.
 */
public final class ImmutableLists {

    public static List unmodifiableListOf(final Object[] elements) {
        final ArrayList list = new ArrayList<>(elements.length);
        for (final Object element : elements) {
            list.add(Objects.requireNonNull(element));
        }
        return Collections.unmodifiableList(list);
    }
}
