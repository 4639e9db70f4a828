package app.camera2;

import enums.EntryFactoryKt;
import enums.EntryList;

/**
 * Entries are in declaration order: FRONT, then BACK.
 */
public enum CameraFacing {
    FRONT,
    BACK;

    private static final EntryList entries = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
