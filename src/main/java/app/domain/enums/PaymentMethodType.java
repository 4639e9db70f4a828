/*
 * Enumerates six payment method kinds; getEntries returns one list built from values() at class
 * load, so every call yields the same object.
 */
package app.domain.enums;

public enum PaymentMethodType {
    BUY,
    SELL,
    SEND,
    REQUEST,
    NOT_AVAILABLE,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries<PaymentMethodType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<PaymentMethodType> getEntries() {
        return $ENTRIES;
    }
}
