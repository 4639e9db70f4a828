package addwithdraw.navigation;

import app.domain.enums.TransactionType;

import dn.a_2;

/**
 * Each mode fixes one TransactionType, set here and never changed.
 */
public enum ConversionMode {
    ADD(TransactionType.BUY),
    WITHDRAW(TransactionType.SELL),
    PURCHASE(TransactionType.PAYMENT);

    private final TransactionType operationType;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES;

    static {

        // Built once from values(), so entries follow declaration order.
        $ENTRIES = dn.b_2.a(values());
    }

    private ConversionMode(TransactionType operationType) {
        this.operationType = operationType;
    }

    public final TransactionType getOperationType() {
        return this.operationType;
    }

}
