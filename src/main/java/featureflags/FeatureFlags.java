package featureflags;

public abstract class FeatureFlags {

    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
        return true;
    }

    /** The home's notification badge counts the inbox's unread messages (else it reads the chat notifications). */
    public static boolean isUnreadCountEnabled() {
        return true;
    }

    /** The home's Blend (ZalroVio) investments entry point. */
    public static boolean isBlendEnabled() {
        return app.feature2.FeatureFlags.INSTANCE.isZalroVioEnabled();
    }
}
