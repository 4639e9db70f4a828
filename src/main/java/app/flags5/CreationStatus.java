/*
 * Two creation status values; entries is built once from values() in declaration order.
 */
package app.flags5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CreationStatus {
    CREATED,
    WAITING_AMOUNT_CREATED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
