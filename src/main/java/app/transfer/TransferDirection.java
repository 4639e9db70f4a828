/*
 * Two transfer directions, whose EnumEntries list is built once from values() when the class
 * loads.
 */
package app.transfer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferDirection {
    WALLET_TO_EXCHANGE,
    EXCHANGE_TO_WALLET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
