/*
 * Two horizontal sides, each carrying a fixed int index (LEFT 0, RIGHT 1) that matches its
 * declaration position, plus an entries list built once when the class is initialised.
 */
package app.ui.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HorizontalSide {

    LEFT(0),
    RIGHT(1);

    private static final EnumEntries<HorizontalSide> entries = EnumEntriesKt.enumEntries(values());
    private final int index;

    private HorizontalSide(int i) {
        this.index = i;
    }

    public static EnumEntries<HorizontalSide> getEntries() {
        return entries;
    }

    public final int getIndex() {
        return this.index;
    }
}
