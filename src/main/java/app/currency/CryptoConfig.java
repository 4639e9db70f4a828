/*
 * Singleton holding two fixed lists: thirteen crypto ticker codes and two colon-separated provider
 * id strings. Each getter returns the same static list instance on every call, so all callers
 * share one object.
 */
package app.currency;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CryptoConfig {
    public static final CryptoConfig INSTANCE = new CryptoConfig();
    private static final List cryptoCodes = CollectionsKt.listOf(new String[]{"BCH", "BTC", "BNB", "DAI", "DASH", "DOGE", "ETC", "ETH", "LTC", "XLM", "XRP", "XMR", "ZEC"});

    /**
     * The first entry here also appears among the ids of StablecoinCategory.USDC_CATEGORY.
     */
    private static final List mobileProviderIds = CollectionsKt.listOf(new String[]{"torrerix:crypto:usd-coin:stellar", "torrerix:mobile:belo:dallabex"});

    private CryptoConfig() {}

    public final List getCryptoCodes() {
        return cryptoCodes;
    }

    public final List getMobileProviderIds() {
        return mobileProviderIds;
    }
}
