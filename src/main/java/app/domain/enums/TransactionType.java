/*
 * Enumerates eight transaction event kinds; $ENTRIES is computed once from values() by dn.b_2.a,
 * and getEntries returns that same object.
 */
package app.domain.enums;

public enum TransactionType {
    CREATED,
    CONFIRMED,
    CANCELED,
    FAILED,
    FAILED_WITH_ERROR,
    COMMITTED,
    UPDATE_PENDING,
    UNKNOWN;

    private static final dn.a_2 $ENTRIES = dn.b_2.a(values());

    public static dn.a_2 getEntries() {
        return $ENTRIES;
    }
}
