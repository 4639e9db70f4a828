/*
 * Enumerates 33 transaction states, covering creation and pending stages, mediation outcomes,
 * fraud review and processing, and ending with UNKNOWN.
 */
package app.domain.enums;

public enum TransactionStatus {
    CREATION_PENDING,
    UPDATE_PENDING,
    UNEXISTING,
    ERROR,
    FAILED,
    CREATED,
    ACCEPTED,
    CONFIRMED,
    COMPLETED,
    CANCEL_REQUESTED,
    CANCELED_DISABLED,
    CANCELED,
    MEDIATION,
    MEDIATION_SETTLED_MAKER,
    MEDIATION_SETTLED_TAKER,
    MEDIATION_SETTLED_BUYER,
    MEDIATION_SETTLED_SELLER,
    PENDING,
    FRAUD_APPROVED,
    FRAUD_REVIEW,
    FRAUD_REJECTED,
    QUEUED_BY_SYNAPSE,
    PROCESSING_DEBIT,
    PROCESSING_CREDIT,
    RETURNED,
    PENDING_CREATION,
    PENDING_COMMIT,
    IN_PROGRESS,
    PENDING_MFA,
    MATCHED,
    MERGED,
    IN_REVIEW,
    UNKNOWN;

    /**
     * Built once from values(), so the entries keep declaration order; inserting a constant shifts
     * the position of every constant after it.
     */
    private static final kotlin.enums.EnumEntries<TransactionStatus> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<TransactionStatus> getEntries() {
        return $ENTRIES;
    }
}
