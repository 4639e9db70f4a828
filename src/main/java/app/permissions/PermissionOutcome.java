/*
 * Three permission outcomes, success, failure or settings launched, with their EnumEntries view
 * cached once.
 */
package app.permissions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PermissionOutcome {
    Success,
    Failure,
    SettingsLaunched;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
