/*
 * Two payment modes, each carrying a string id identical to its constant name.
 */
package app.payments.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMode {

    P2P("P2P"),
    DIRECT("DIRECT");

    /**
     * Built once from values(), so getEntries returns the same list each time, in declaration
     * order.
     */
    private static final EnumEntries<PaymentMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String id;

    private PaymentMode(String str) {
        this.id = str;
    }

    public static EnumEntries<PaymentMode> getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }
}
