package app.flags9;

public interface DebugFlagLookup {
    /**
     * Debug variant, same signature as the rest of the package.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
