package app.flags9;

public interface PromoFlagLookup {
    /**
     * Promo variant of the common lookup contract.
     */
    yn.h_2 resolve(String key, boolean deleteOldHists);
}
