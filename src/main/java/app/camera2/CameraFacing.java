/*
 * Lists the two camera directions, front and back, and exposes them as an EnumEntries list built
 * once from values().
 */
package app.camera2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CameraFacing {
    FRONT,
    BACK;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
