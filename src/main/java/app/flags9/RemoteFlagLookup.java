package app.flags9;

public interface RemoteFlagLookup {
    /**
     * Remote variant; the result is an h_2 like every sibling.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
