package app.flags9;

public interface FeatureFlagLookup {
    /**
     * Resolves a feature key; the boolean is passed through to the implementation unchanged.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
