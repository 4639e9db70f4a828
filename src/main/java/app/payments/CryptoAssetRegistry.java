/*
 * Singleton exposing a fixed list of five identifier strings, each starting with torrerix:crypto:.
 * The getter hands back the shared list itself and does no matching.
 */
package app.payments;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CryptoAssetRegistry {

    public static final CryptoAssetRegistry INSTANCE = new CryptoAssetRegistry();
    private static final List<String> cryptoPrefixes = CollectionsKt.listOf(
            "torrerix:crypto:usd-coin:stellar",
            "torrerix:crypto:usd-coin:ethereum",
            "torrerix:crypto:usd-coin:solana",
            "torrerix:crypto:tether:tether-erc20",
            "torrerix:crypto:dai"
    );

    private CryptoAssetRegistry() {}

    public final List<String> getCryptoPrefixes() {
        return cryptoPrefixes;
    }
}
