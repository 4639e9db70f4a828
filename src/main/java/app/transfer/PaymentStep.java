/*
 * Five payment steps in declaration order, exposed through getEntries as an EnumEntries list built
 * once from values().
 */
package app.transfer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentStep {
    QR_CODE,
    SELECT_TRANSACTION_TYPE,
    WALLET_AMOUNT_INPUT,
    LOCAL_AMOUNT_INPUT,
    LOCAL_CURRENCY_SELECTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
