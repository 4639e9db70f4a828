package app.permissions;

import enums.EntryFactoryKt;
import enums.EntryList;

public enum PermissionRequest {
    Camera,
    RecordAudio,
    RoughLocation,
    PreciseLocation;

    /**
     * Same constant names as PermissionType, but a distinct enum type.
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
