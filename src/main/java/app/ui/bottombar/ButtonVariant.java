/*
 * Seven button variants: primary, secondary, two progressive, two destructive and a generic
 * outline. getEntries returns the EnumEntries list built once from values() in declaration order.
 */
package app.ui.bottombar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    PRIMARY,
    SECONDARY,
    PROGRESSIVE,
    PROGRESSIVE_SECONDARY,
    DESTRUCTIVE,
    DESTRUCTIVE_OUTLINE,
    GENERIC_OUTLINE;

    private static final EnumEntries<ButtonVariant> $ENTRIES;

    public static EnumEntries<ButtonVariant> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
