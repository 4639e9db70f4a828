/*
 * Enumerates QR_CODE, DICT_KEY and UNKNOWN, with an entries list built once from values() when the
 * class loads.
 */
package app.domain.enums;

public enum OperationStatus {
    QR_CODE,
    DICT_KEY,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries<OperationStatus> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<OperationStatus> getEntries() {
        return $ENTRIES;
    }
}
