/*
 * Lists the payment method kinds, with NONE as the last constant, and exposes them as a Kotlin
 * EnumEntries list that is built once from values() when the class loads and then shared.
 */
package app.checkout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethodType {
    DIRECT_WITHDRAW,
    STELLAR_DIRECT_WITHDRAW,
    FUND_CYNEVEL_CARD,
    FUND_BRIDGE_CARD,
    SEND_REQUEST_FEEDBACK,
    DLOCAL,
    DALRENIX_PAYMENT,
    NONE;

    private static final EnumEntries<PaymentMethodType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentMethodType> getEntries() {
        return $ENTRIES;
    }
}
