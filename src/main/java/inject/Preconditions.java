package inject;

/**
 * dagger.internal.Preconditions as the generated module factories name it: checkNotNull is
 * checkNotNullFromProvides.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(reference);
    }
}
