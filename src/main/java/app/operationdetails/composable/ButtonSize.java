/*
 * Two button sizes, SMALL and DEFAULT. getEntries returns the EnumEntries list built once from
 * values() in the static initializer.
 */
package app.operationdetails.composable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonSize {
    SMALL,
    DEFAULT;

    private static final EnumEntries<ButtonSize> $ENTRIES;

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
