package app.home;

import enums.EntryFactoryKt;
import enums.EntryList;

enum WithdrawMode {
    QUICK_WITHDRAW,
    QR_PAYMENTS;

    /**
     * The cached list follows declaration order, so reordering the constants changes it.
     */
    private static final EntryList $ENTRIES = EntryFactoryKt.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
