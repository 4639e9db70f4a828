/*
 * Enum grouping colon-separated provider id strings into three categories, each constant owning
 * the list it was constructed with. StablecoinSectionBuilder attaches USDC_CATEGORY and
 * PYUSD_CATEGORY to selection groups. The entries list is built once from values().
 */
package app.stablecoin;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.List;

public enum StablecoinCategory {
    /**
     * Two ids, one tether and one dai; the section builder does not reference this constant.
     */
    ROOT(CollectionsKt.listOf(new String[]{"torrerix:crypto:tether:tether-erc20", "torrerix:crypto:dai"})),
    /**
     * Five ids, one per network. The stellar id is also one of CryptoConfig's mobile provider ids.
     */
    USDC_CATEGORY(
        CollectionsKt.listOf(new String[]{
            "torrerix:crypto:usd-coin:stellar",
            "torrerix:crypto:usd-coin:ethereum",
            "torrerix:crypto:usd-coin:solana",
            "torrerix:crypto:usd-coin:avalanche",
            "torrerix:crypto:usd-coin:optimism"
        })
    ),
    /**
     * Two ids, one for each of two networks.
     */
    PYUSD_CATEGORY(
        CollectionsKt.listOf(new String[]{
            "torrerix:crypto:paypal-usd:ethereum",
            "torrerix:crypto:paypal-usd:solana"
        })
    );

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final List<String> categoryIds;

    StablecoinCategory(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the same list instance passed to the constructor, so callers share it.
     */
    public final List<String> getCategoryIds() {
        return categoryIds;
    }
}
