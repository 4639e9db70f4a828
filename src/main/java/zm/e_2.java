package zm;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Short name of dagger.hilt.internal.UnsafeCasts: a(Object) is unsafeCast.
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> T a(Object delegate) {
        return UnsafeCasts.unsafeCast(delegate);
    }
}
