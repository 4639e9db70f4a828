package app.account2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountType2 {
    STABLECOIN,
    BANK_ACCOUNT,
    NON_US_TORRERIX_USER;

    /**
     * Built once from values(), so entry order always matches declaration order: STABLECOIN,
     * BANK_ACCOUNT, NON_US_TORRERIX_USER.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
