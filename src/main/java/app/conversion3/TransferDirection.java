/*
 * Two-valued direction, FROM or TO, with getEntries returning both in declaration order as one
 * shared immutable list.
 */
package app.conversion3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferDirection {
    FROM,
    TO;

    private static final EnumEntries<TransferDirection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransferDirection> getEntries() {
        return entries;
    }
}
