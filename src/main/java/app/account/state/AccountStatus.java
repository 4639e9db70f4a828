/*
 * Lists thirteen account states, from BLANK to EMBOSSED; getEntries returns one shared immutable
 * list built once from values(), so list order is declaration order.
 */
package app.account.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountStatus {
    BLANK,
    KYC_PENDING,
    KYC_PROCESSING,
    KYC_MANUAL,
    KYC_RETRY,
    KYC_REJECTED,
    MEMBER_DATA_PENDING,
    MEMBER_ADDRESS_PENDING,
    PENDING_CARD,
    CARD_PROCESSING,
    CARD_SHIPPING,
    OPERATIONAL,
    EMBOSSED;

    private static final EnumEntries<AccountStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountStatus> getEntries() {
        return entries;
    }
}
