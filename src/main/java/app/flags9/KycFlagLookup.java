package app.flags9;

public interface KycFlagLookup {
    /**
     * Kyc variant; identical shape, separate type for injection.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
