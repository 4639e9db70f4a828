package app.flags9;

public interface OnboardFlagLookup {
    /**
     * Onboarding variant with the shared resolve signature.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
