/*
 * Names the three reasons a status change can carry; getEntries returns them in declaration order
 * as a list created once.
 */
package app.account.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusChangeReason {
    INACTIVITY,
    MANUAL,
    STATUS_CHANGE;

    private static final EnumEntries<StatusChangeReason> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StatusChangeReason> getEntries() {
        return entries;
    }
}
