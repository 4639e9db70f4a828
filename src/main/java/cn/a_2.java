package cn;

import entries.EntryFactoryKt;
import entries.EntryList;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once from values(), so getEntries returns the same list every call, in declaration
     * order.
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
