/*
 * Package-private enum naming two withdraw modes, quick withdraw and QR payments, with its entries
 * cached.
 */
package app.home;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

enum WithdrawMode {
    QUICK_WITHDRAW,
    QR_PAYMENTS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
