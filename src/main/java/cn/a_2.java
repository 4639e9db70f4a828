/*
 * Enum of three coroutine state constants, with its values cached once as an EnumEntries list.
 */
package cn;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
