/*
 * Builds a new ActivityPagingSource on each call, passing the shared history source and the
 * caller's operation-type filter through unchanged.
 */
package activity.paging2

import app.activity2.ActivityHistorySource

class ActivityPagerSourceFactory(
    private val activityRepository: ActivityHistorySource
) {

    fun createSource(
        operationTypes: List<AggregationOperationType>?
    ): ActivityPagingSource {
        return ActivityPagingSource(
            activityRepository = activityRepository,
            operationTypes = operationTypes
        )
    }
}
