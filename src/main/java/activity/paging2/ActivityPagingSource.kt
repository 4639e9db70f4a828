/*
 * Pages through activity history by cursor, using one filter that holds every status in the two
 * lists below plus the given operation types. Each load direction asks the history source for one
 * page next to the cursor. It then takes only the first value that the returned flow emits, so
 * later emissions are never seen. Both directions share the same filter, so forward and backward
 * pages are drawn from the same set of operations.
 */
package activity.paging2

import app.activity.AggregationsFilterInput
import app.activity2.ActivityHistorySource
import app.domain.enums.TransactionStatus
import app.paging.StringPagingLoader
import kotlinx.coroutines.flow.first

class ActivityPagingSource(
    private val activityRepository: ActivityHistorySource,
    operationTypes: List<AggregationOperationType>?
) : StringPagingLoader() {

    /**
     * Built once for each instance. A null operationTypes becomes an empty list rather than null.
     * The status list runs completed statuses first, then active ones.
     */
    private var query: AggregationsFilterInput = AggregationsFilterInput(
            operationStatus = (COMPLETED_STATUSES + ACTIVE_STATUSES),
            operationTypes = operationTypes.orEmpty()
        )

    // Loads the page that follows the given cursor
    override suspend fun loadForward(cursor: String, pageSize: Int): Response<*> =
        activityRepository.getActivityHistory(
            filter = query,
            before = null,
            after = cursor,
            first = pageSize
        ).first()

    // Loads the page that precedes the given cursor
    override suspend fun loadBackward(cursor: String, pageSize: Int): Response<*> =
        activityRepository.getActivityHistory(
            filter = query,
            before = cursor,
            after = null,
            first = pageSize
        ).first()

    companion object {
        // Terminal outcomes, joined with ACTIVE_STATUSES so the list shows finished operations
        // alongside ongoing ones.
        private val COMPLETED_STATUSES = listOf(
            TransactionStatus.CANCELED,
            TransactionStatus.COMPLETED,
            TransactionStatus.ERROR,
            TransactionStatus.FAILED,
            TransactionStatus.MEDIATION_SETTLED_MAKER,
            TransactionStatus.MEDIATION_SETTLED_TAKER,
            TransactionStatus.MEDIATION_SETTLED_BUYER,
            TransactionStatus.MEDIATION_SETTLED_SELLER,
            TransactionStatus.FRAUD_REJECTED,
            TransactionStatus.MERGED,
        )

        // Operations still in flight. A status that is in neither list is left out of the filter.
        private val ACTIVE_STATUSES = listOf(
            TransactionStatus.ACCEPTED,
            TransactionStatus.CANCEL_REQUESTED,
            TransactionStatus.CONFIRMED,
            TransactionStatus.CREATED,
            TransactionStatus.FRAUD_APPROVED,
            TransactionStatus.FRAUD_REVIEW,
            TransactionStatus.IN_PROGRESS,
            TransactionStatus.IN_REVIEW,
            TransactionStatus.MATCHED,
            TransactionStatus.MEDIATION,
            TransactionStatus.PENDING,
            TransactionStatus.UPDATE_PENDING,
        )
    }
}
