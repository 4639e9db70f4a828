/*
 * Builds ActivityPagingSource instances that share one history source, each starting from the
 * given filter so the filter survives invalidation.
 */
package activity.paging

import app.activity.AggregationsFilterInput
import app.activity2.ActivityHistorySource

class ActivityPagingSourceFactory(
    private val activityRepository: ActivityHistorySource,
) : PagingSourceProvider {

    override fun create(
        filter: AggregationsFilterInput,
    ): ActivityPagingSource {
        return ActivityPagingSource(
            activityRepository = activityRepository,
            filter = filter,
        )
    }
}
