package featureflags;

public abstract class FeatureFlags {

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }
}
