package app.flags9;

public interface RegionFlagLookup {
    /**
     * Region variant of the shared lookup signature: a string key and a boolean.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
