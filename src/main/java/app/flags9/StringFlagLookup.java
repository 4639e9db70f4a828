package app.flags9;

public interface StringFlagLookup {
    /**
     * Callers pass a key and a flag; what comes back is only known as an h_2.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
