/*
 * Turns the data source's activity history into a flow of plain item lists, always asking for the
 * first 10 entries with an empty filter and no cursors.
 */
package app.activity2

import app.activity.ActivityItem
import app.activity.AggregationsFilterInput
import app.datasource.ActivityDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LatestActivityRepository(
  private val activityDataSource: ActivityDataSource,
) : StateProvider {
  override fun getState(): Flow<List<ActivityItem>> =
    activityDataSource
      .getActivityHistory(
        filter = AggregationsFilterInput(),
        startCursor = null,
        endCursor = null,
        first = 10,
      ).map { activityHistory ->
        activityHistory.paginatedItems.map {
          // Keeps only the wrapped item of each paginated entry, in page order.
          it.item
        }
      }
}
