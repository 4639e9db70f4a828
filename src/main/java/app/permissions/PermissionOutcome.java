package app.permissions;

import enums.EntryFactoryKt;
import enums.EntryList;

public enum PermissionOutcome {
    Success,
    Failure,
    SettingsLaunched;

    /**
     * Three outcomes: SettingsLaunched is a separate case from Success and Failure.
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
