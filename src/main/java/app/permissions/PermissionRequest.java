/*
 * Four requestable permissions, camera, audio recording, and rough or precise location, with a
 * cached EnumEntries view.
 */
package app.permissions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PermissionRequest {
    Camera,
    RecordAudio,
    RoughLocation,
    PreciseLocation;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
