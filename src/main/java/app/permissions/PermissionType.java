/*
 * The same four permissions as PermissionRequest, declared as a separate enum type with its own
 * cached entries.
 */
package app.permissions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PermissionType {
    Camera,
    RecordAudio,
    RoughLocation,
    PreciseLocation;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
