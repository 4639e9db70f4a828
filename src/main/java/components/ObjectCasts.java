package components;

import dagger.hilt.internal.UnsafeCasts;

/**
 * dagger.hilt.internal.UnsafeCasts as the activity bases name it.
 */
public final class ObjectCasts {
    private ObjectCasts() {
    }

    public static <T> T cast(Object delegate) {
        return UnsafeCasts.unsafeCast(delegate);
    }
}
