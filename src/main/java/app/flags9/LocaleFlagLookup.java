package app.flags9;

public interface LocaleFlagLookup {
    /**
     * Locale variant of the shared lookup signature, returning an h_2.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
