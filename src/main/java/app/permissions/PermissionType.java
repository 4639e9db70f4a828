package app.permissions;

import enums.EntryFactoryKt;
import enums.EntryList;

public enum PermissionType {
    Camera,
    RecordAudio,
    RoughLocation,
    PreciseLocation;

    /**
     * Declaration order fixes the entry order, from Camera to PreciseLocation.
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
