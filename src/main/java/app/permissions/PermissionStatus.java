package app.permissions;

import enums.EntryFactoryKt;
import enums.EntryList;

public enum PermissionStatus {
    PermissionGranted,
    PermissionRejected,
    SettingsLaunched;

    /**
     * SettingsLaunched also appears in PermissionOutcome, but the two enums are distinct types.
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
