/*
 * Pairs each of three conversion modes with the TransactionType it performs: ADD with BUY,
 * WITHDRAW with SELL and PURCHASE with PAYMENT. getEntries returns the EnumEntries list that the
 * static initializer builds once from values(), in declaration order.
 */
package addwithdraw.navigation;

import app.domain.enums.TransactionType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConversionMode {
    ADD(TransactionType.BUY),
    WITHDRAW(TransactionType.SELL),
    PURCHASE(TransactionType.PAYMENT);

    private final TransactionType operationType;

    public static EnumEntries<ConversionMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ConversionMode> $ENTRIES;

    static {

        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private ConversionMode(TransactionType operationType) {
        this.operationType = operationType;
    }

    public final TransactionType getOperationType() {
        return this.operationType;
    }

}
