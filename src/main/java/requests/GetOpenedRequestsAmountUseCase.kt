package requests

import app.activity.AggregationsFilterInput
import app.datasource.ActivityDataSource
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * How many of the signed-in user's own send requests are still open, counted on the first page of
 * pending requests in the user's activity ([PAGE_SIZE] at most: the request step needs to know
 * only whether that many are open).
 */
class GetOpenedRequestsAmountUseCase(private val activityDataSource: ActivityDataSource) {
    operator fun invoke(): Flow<Int?> =
        activityDataSource.getActivityHistory(
            AggregationsFilterInput(
                operationStatus = listOf(TransactionStatus.PENDING),
                operationTypes = listOf(TransactionType.SEND_REQUEST),
            ),
            null,
            null,
            PAGE_SIZE,
        ).map { page -> page.paginatedItems.count { it.item.isMine && it.item.isOpen } }

    companion object {
        private const val PAGE_SIZE = 25
    }
}
