/*
 * Lists the dark, light and system theme modes and exposes them as a typed EnumEntries list built
 * once from values().
 */
package app.theme;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThemeMode {
    DARK,
    LIGHT,
    SYSTEM;

    private static final EnumEntries<ThemeMode> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThemeMode> getEntries() {
        return entries;
    }
}
