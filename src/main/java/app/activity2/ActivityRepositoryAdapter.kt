/*
 * Exposes the data source's cursor-paged activity history through the ActivityHistorySource
 * interface, passing the filter, both cursors and the page size through unchanged and returning
 * the source's flow as it is.
 */
package app.activity2

import app.activity.ActivityItem
import app.activity.AggregationsFilterInput
import app.datasource.ActivityDataSource
import app.pagination.CursorBasedPage
import kotlinx.coroutines.flow.Flow

class ActivityRepositoryAdapter(
  private val activityDataSource: ActivityDataSource,
) : ActivityHistorySource {
  override fun getActivityHistory(
    filter: AggregationsFilterInput?,
    startCursor: String?,
    endCursor: String?,
    first: Int?,
  ): Flow<CursorBasedPage<ActivityItem>> =
    activityDataSource.getActivityHistory(
      filter,
      startCursor,
      endCursor,
      first,
    )
}
