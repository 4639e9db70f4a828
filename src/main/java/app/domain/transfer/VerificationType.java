package app.domain.transfer;

import enums.EntryFactoryKt;
import enums.EntryList;

public enum VerificationType {
    WALLET,
    BRIDGE;

    /**
     * Built once at class load, because values() allocates a new array on each call.
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
