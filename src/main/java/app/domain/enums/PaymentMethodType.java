package app.domain.enums;

public enum PaymentMethodType {
    BUY,
    SELL,
    SEND,
    REQUEST,
    NOT_AVAILABLE;

    /**
     * Cached once at class load from values().
     */
    private static final dn.a_2 $ENTRIES = dn.b_2.a(values());

    public static dn.a_2 getEntries() {
        return $ENTRIES;
    }
}
