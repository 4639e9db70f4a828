package app.payments.model;

import enums.EntryFactoryKt;
import enums.EntryList;

/**
 * Each payment mode carries a string id that matches its constant name.
 */
public enum PaymentMode {

    P2P("P2P"),
    DIRECT("DIRECT");

    /**
     * A cached, unmodifiable list of all modes, built once from values().
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.enumEntries(values());

    private final String id;

    private PaymentMode(String str) {
        this.id = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }
}
