/*
 * For keyed events, stores the user's completedOperations under the event's own key, asking the
 * use case to refresh from the server first.
 */
package analytics.params

import analytics.event.AnalyticsEvent
import analytics.event.KeyedEvent
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class UserMetricParamsAttacher(
    private val getMeUserUseCase: GetMeUserUseCase,
) : ParamsAttacher {
    override suspend fun attach(event: AnalyticsEvent, params: MutableMap<String, Serializable?>) {
        if (event !is KeyedEvent) return
        // A flow error, a missing user or a null count leaves the map unchanged.
        getMeUserUseCase.invoke(shouldUpdateFromServer = true)
            .catch { }
            .firstOrNull()
            ?.completedOperations
            ?.let {
                params[event.key] = it
            }
    }
}
