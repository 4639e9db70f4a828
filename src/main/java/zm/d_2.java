package zm;

/**
 * Short name of dagger.hilt.internal.Preconditions: c(boolean, String) is checkState.
 */
public final class d_2 {
    private d_2() {
    }

    public static void c(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }
}
