package app.flags9;

public interface AccessFlagLookup {
    /**
     * Access variant; its separate type keeps bindings distinct.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
