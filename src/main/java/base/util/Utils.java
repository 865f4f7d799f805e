/*
 * Closes a resource, swallows any exception from close, and does nothing when given null.
 */
package base.util;

import java.io.Closeable;

public final class Utils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignore) {
        }
    }
}
