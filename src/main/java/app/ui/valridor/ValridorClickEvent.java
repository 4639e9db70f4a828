/*
 * Three click event values, exposed in declaration order through a cached EnumEntries list.
 */
package app.ui.valridor;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ValridorClickEvent {
    ON_CLICK_GO_TO_VERIFY,
    ON_CLICK_CONNECT,
    ON_CLICK_CONFIRM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
