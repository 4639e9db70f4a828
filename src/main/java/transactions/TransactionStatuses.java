/*
 * Constant status lists and operation filters for buy and sell operations, exposed as static
 * fields and through getters on the singleton INSTANCE. openFilter and closedFilter use the same
 * type list and the same Boolean.TRUE flag and differ only in their status lists. The lists are
 * created once during class initialization and shared by all callers.
 */
package transactions;

import app.domain.enums.TransactionStatus;
import app.domain.enums.TransactionType;
import app.payment.OperationFilterInput;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TransactionStatuses {

    public static final TransactionStatuses INSTANCE = new TransactionStatuses();
    /**
     * Nine statuses. Compared with openFilter's list, it adds FRAUD_APPROVED and FRAUD_REVIEW and
     * lacks CREATION_PENDING, QUEUED_BY_SYNAPSE, PROCESSING_DEBIT and PROCESSING_CREDIT.
     */
    private static final List openStatuses = CollectionsKt.listOf(new TransactionStatus[]{TransactionStatus.CREATED, TransactionStatus.ACCEPTED, TransactionStatus.FRAUD_APPROVED, TransactionStatus.FRAUD_REVIEW, TransactionStatus.CONFIRMED, TransactionStatus.CANCEL_REQUESTED, TransactionStatus.MEDIATION, TransactionStatus.PENDING, TransactionStatus.UPDATE_PENDING});
    /**
     * Both entries also appear in openStatuses.
     */
    public static final List<TransactionStatus> fraudCheckedStatuses = CollectionsKt.listOf(new TransactionStatus[]{TransactionStatus.CREATED, TransactionStatus.FRAUD_APPROVED});
    /**
     * Ordered BUY then SELL, whereas both filters list SELL then BUY.
     */
    public static final List<TransactionType> sideTypes = CollectionsKt.listOf(new TransactionType[]{TransactionType.BUY, TransactionType.SELL});
    /**
     * Open sell and buy operations, including pending and processing states; the other parameters
     * are left unset.
     */
    public static final OperationFilterInput openFilter = new OperationFilterInput(null, null, null, null, null, null, null, CollectionsKt.listOf(new TransactionType[]{TransactionType.SELL, TransactionType.BUY}), null, null, null, null, null, null, null, CollectionsKt.listOf(new TransactionStatus[]{TransactionStatus.CREATION_PENDING, TransactionStatus.UPDATE_PENDING, TransactionStatus.CREATED, TransactionStatus.ACCEPTED, TransactionStatus.CONFIRMED, TransactionStatus.CANCEL_REQUESTED, TransactionStatus.MEDIATION, TransactionStatus.PENDING, TransactionStatus.QUEUED_BY_SYNAPSE, TransactionStatus.PROCESSING_DEBIT, TransactionStatus.PROCESSING_CREDIT}), null, null, null, null, Boolean.TRUE, null);
    /**
     * Closed sell and buy operations only; only the status list differs from openFilter.
     */
    public static final OperationFilterInput closedFilter = new OperationFilterInput(null, null, null, null, null, null, null, CollectionsKt.listOf(new TransactionType[]{TransactionType.SELL, TransactionType.BUY}), null, null, null, null, null, null, null, CollectionsKt.listOf(new TransactionStatus[]{TransactionStatus.COMPLETED, TransactionStatus.CANCELED, TransactionStatus.ERROR, TransactionStatus.MEDIATION_SETTLED_MAKER, TransactionStatus.MEDIATION_SETTLED_TAKER}), null, null, null, null, Boolean.TRUE, null);
    /**
     * Page size of eight.
     */
    public static final int PAGE_SIZE = 8;

    private TransactionStatuses() {
    }

    /**
     * Returns the raw List type, so callers lose the TransactionStatus element type.
     */
    public final List getFraudCheckedStatuses() {
        return fraudCheckedStatuses;
    }

    /**
     * FRAUD_REVIEW and FRAUD_APPROVED appear in neither filter's status list, so an operation in
     * either state matches neither the open nor the closed filter.
     */
    public final OperationFilterInput getClosedFilter() {
        return closedFilter;
    }

    public final OperationFilterInput getOpenFilter() {
        return openFilter;
    }

    public final List getSideTypes() {
        return sideTypes;
    }
}
