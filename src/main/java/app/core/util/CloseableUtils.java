/*
 * Closes a resource at the end of a use-style block, and ignores a null resource. With no pending
 * error, a close failure propagates; otherwise the failure is attached to the pending error as
 * suppressed.
 */
package app.core.util;

import kotlin.ExceptionsKt;

public abstract class CloseableUtils {

    public static final void closeWithSuppressed(AutoCloseable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            // A close failure is a checked exception that this method does not declare;
            // sneakyThrow rethrows it unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
