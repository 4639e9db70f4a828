package app.flags9;

public interface PaymentFlagLookup {
    /**
     * Payment variant of the same string-keyed lookup.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
