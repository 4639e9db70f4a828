package app.datasource

import app.activity.ActivityItem
import app.activity.AggregationsFilterInput
import app.pagination.CursorBasedPage
import kotlinx.coroutines.flow.Flow

/**
 * One page of the signed-in user's activity for a filter: the page before [startCursor] or after
 * [endCursor] (neither: the first page), at most [first] items.
 */
interface ActivityDataSource {
    fun getActivityHistory(
        filter: AggregationsFilterInput?,
        startCursor: String?,
        endCursor: String?,
        first: Int?,
    ): Flow<CursorBasedPage<ActivityItem>>
}
