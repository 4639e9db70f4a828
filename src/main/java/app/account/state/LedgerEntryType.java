/*
 * Classifies ledger entries into nine kinds, including UNKNOWN; getEntries hands out one shared
 * immutable list of them, built once from values() in declaration order.
 */
package app.account.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LedgerEntryType {
    ADJUSTMENT,
    FEE,
    PURCHASE,
    REFUND,
    CRYPTO_FUNDING,
    CRYPTO_RETURN,
    CRYPTO_WITHDRAWAL,
    PENDING_AUTHORIZATION,
    UNKNOWN;

    private static final EnumEntries<LedgerEntryType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LedgerEntryType> getEntries() {
        return entries;
    }
}
