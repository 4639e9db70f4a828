/*
 * Loads pages of activity history by string cursor, using a filter that callers rebuild through
 * updateFilter. Forward and backward loads pass the cursor in different argument positions and
 * take only the first value the history flow emits. updateFilter turns the user's selections
 * (operation types, query kind, final-only toggle, dates) into a new AggregationsFilterInput that
 * later loads use.
 */
package activity.paging

import app.activity.AggregationsFilterInput
import app.activity2.ActivityHistorySource
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.history2.SearchQuery
import app.paging.StringPagingLoader
import kotlinx.coroutines.flow.first
import java.util.Date

class ActivityPagingSource(
    private val activityRepository: ActivityHistorySource,
    filter: AggregationsFilterInput
) : StringPagingLoader() {

    /**
     * Callers can read it but only updateFilter replaces it; the repository copies it into the
     * next source after invalidation.
     */
    var filter: AggregationsFilterInput = filter
        private set

    companion object {
        /**
         * These statuses are added to the filter whether or not finalOnly is set.
         */
        private val activeStatuses = listOf(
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

        private val terminalStatuses = listOf(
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

        /**
         * Every entry here also appears in terminalStatuses, so finalOnly narrows the terminal set
         * rather than adding to it.
         */
        private val finalStatuses = listOf(
            TransactionStatus.COMPLETED,
            TransactionStatus.ERROR,
            TransactionStatus.FAILED,
            TransactionStatus.MEDIATION_SETTLED_BUYER,
            TransactionStatus.MERGED,
        )
    }

    /**
     * The cursor goes in the third argument with null in the second, and first() suspends until
     * the flow emits once.
     */
    override suspend fun loadForward(key: String?, limit: Int) =
        activityRepository
            .getActivityHistory(filter, null, key, limit)
            .first()

    /**
     * Mirror of loadForward: the cursor goes in the second argument and the third is null.
     */
    override suspend fun loadBackward(key: String?, limit: Int) =
        activityRepository
            .getActivityHistory(filter, key, null, limit)
            .first()

    fun updateFilter(
        query: SearchQuery?,
        operationTypes: List<TransactionType>,
        paymentMethodCategoryIds: Set<String>,
        finalOnly: Boolean,
        fromDate: Date?,
        toDate: Date?,
    ) {
        val isBuy = operationTypes.contains(TransactionType.BUY)
        val isSell = operationTypes.contains(TransactionType.SELL)
        // For example, [BUY, SELL] gives null, [BUY] gives BUY, and a list with neither also gives
        // null.
        val p2pOperationType = when {
            isBuy && isSell -> null
            isBuy -> TransactionType.BUY
            isSell -> TransactionType.SELL
            else -> null
        }

        // A given query matches at most one of these casts; a null query leaves every peer field
        // and hash null.
        val queryFilter = query as? SearchQuery.TextQuery
        val phraseFilter = query as? SearchQuery.PhraseQuery
        val tagFilter = query as? SearchQuery.TagQuery
        val filter = query as? SearchQuery.KeywordQuery

        // With finalOnly the status list has 5 + 12 = 17 entries; without it, 10 + 12 = 22.
        this.filter = AggregationsFilterInput(
            fromDate = fromDate,
            toDate = toDate,
            operationStatus = (if (finalOnly) finalStatuses else terminalStatuses) + activeStatuses,
            operationTypes = operationTypes,
            p2pOperationType = p2pOperationType?.name,
            paymentMethodCategoryIds = paymentMethodCategoryIds.toList(),
            peerEmail = queryFilter?.query,
            peerName = phraseFilter?.query,
            peerUsername = tagFilter?.query,
            hash = filter?.query,
        )
    }

}
