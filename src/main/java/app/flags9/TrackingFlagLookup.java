package app.flags9;

public interface TrackingFlagLookup {
    /**
     * Tracking variant of the shared key-and-boolean lookup.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
