package app.theme;

import enums.EntryFactoryKt;
import enums.EntryList;

public enum ThemeMode {
    DARK,
    LIGHT,
    SYSTEM;

    /**
     * Built once from values(), so entries keeps the declaration order DARK, LIGHT, SYSTEM.
     */
    private static final EntryList entries = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
