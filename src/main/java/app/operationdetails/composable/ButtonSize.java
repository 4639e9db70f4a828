package app.operationdetails.composable;

import dn.EnumEntries;
import dn.EnumEntriesKt;

/**
 * Two button sizes; getEntries returns them in declared order.
 */
public enum ButtonSize {
    SMALL,
    DEFAULT;

    private static final EnumEntries<ButtonSize> $ENTRIES;

    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.a(values());
    }
}
