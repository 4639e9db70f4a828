/*
 * Resolves a peer username to a logo URL by reading that peer's activity history, as an
 * ActionHandler.
 */
package app.actions

import app.activity.AggregationsFilterInput
import app.activity2.ActivityHistorySource
import kotlinx.coroutines.flow.first

class ActivityLookupImpl(
    private val activityRepository: ActivityHistorySource,
) : ActionHandler {
    override suspend fun invoke(username: String): String? {
        val activity = activityRepository
            .getActivityHistory(AggregationsFilterInput(peerUsername = username), null, null, null)
            .first()
        // Null when the first emission has no paginated items or its first item has no logo.
        val item = activity.paginatedItems.firstOrNull()?.item
        return item?.logoUrl
    }
}
