package app.flags9;

public interface ToggleFlagLookup {
    /**
     * Toggle variant; the key is a plain String with no shown format.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
