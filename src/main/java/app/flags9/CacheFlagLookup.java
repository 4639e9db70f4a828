package app.flags9;

public interface CacheFlagLookup {
    /**
     * Cache variant with the same contract as the other lookups.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
