/*
 * Singleton exposing the list of supported currency codes, which holds only "USD", and also
 * storing a two-entry list of gift-card product ids.
 */
package app.currency;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CurrencyConfig {
    public static final CurrencyConfig INSTANCE = new CurrencyConfig();
    /**
     * Single-entry list, so a membership test here succeeds only for exactly "USD".
     */
    private static final List supportedCurrencies = CollectionsKt.listOf("USD");

    private static final List giftCardProductIds = CollectionsKt.listOf(new String[]{
        "torrerix:gift-card:amazon:physical:usa",
        "torrerix:gift-card:amazon:digital:usa"
    });

    private CurrencyConfig() {}

    public final List<String> getSupportedCurrencies() {
        return supportedCurrencies;
    }
}
