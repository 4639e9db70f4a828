package inject.hilt.internal;

/**
 * dagger.hilt.internal.Preconditions as some Hilt fragment bases name it.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
