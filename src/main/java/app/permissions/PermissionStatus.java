/*
 * Three permission states, granted, rejected or settings launched, with a cached EnumEntries view
 * of the constants.
 */
package app.permissions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PermissionStatus {
    PermissionGranted,
    PermissionRejected,
    SettingsLaunched;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
