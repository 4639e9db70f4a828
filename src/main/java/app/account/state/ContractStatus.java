/*
 * Enumerates six contract states; getEntries returns them as one immutable list in the order
 * declared, built once when the class loads.
 */
package app.account.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContractStatus {
    ACTIVE,
    PENDING,
    FROZEN,
    DELETING,
    DELETED,
    INACTIVE;

    private static final EnumEntries<ContractStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContractStatus> getEntries() {
        return entries;
    }
}
