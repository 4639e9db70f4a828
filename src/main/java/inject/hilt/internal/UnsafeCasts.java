package inject.hilt.internal;

/**
 * dagger.hilt.internal.UnsafeCasts as some Hilt fragment bases name it: cast is unsafeCast.
 */
public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    public static <T> T cast(Object delegate) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(delegate);
    }
}
