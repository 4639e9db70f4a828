package app.flags9;

public interface ConsentFlagLookup {
    /**
     * Same shape as the other lookups; each interface is a separate type for injection.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
