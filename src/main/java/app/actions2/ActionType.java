/*
 * Lists nine action types as an enum and exposes them through Kotlin's EnumEntries, built once
 * from values() in declaration order.
 */
package app.actions2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionType {
    ADD,
    WITHDRAW,
    TRANSFER_USDC,
    SEND_REQUEST,
    PAY_LOCAL,
    BRIDGE,
    AUTO_WITHDRAWALS,
    PAYMENTS,
    EARN;

    private static final EnumEntries<ActionType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
