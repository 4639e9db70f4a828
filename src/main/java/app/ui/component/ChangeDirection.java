/*
 * Two-valued direction marker, GREEN or RED, whose entries list is built once from values() when
 * the enum class is initialised.
 */
package app.ui.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangeDirection {
    GREEN,
    RED;

    private static final EnumEntries<ChangeDirection> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ChangeDirection> getEntries() {
        return entries;
    }
}
