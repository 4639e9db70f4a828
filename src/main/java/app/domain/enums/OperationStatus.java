package app.domain.enums;

public enum OperationStatus {
    QR_CODE,
    DICT_KEY,
    UNKNOWN;

    /**
     * Cached once at class load from values().
     */
    private static final dn.a_2 $ENTRIES = dn.b_2.a(values());

    public static dn.a_2 getEntries() {
        return $ENTRIES;
    }
}
