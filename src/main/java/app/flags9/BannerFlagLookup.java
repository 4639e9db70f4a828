package app.flags9;

public interface BannerFlagLookup {
    /**
     * Banner variant; the boolean goes straight to the implementation.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
