/*
 * Adds user_id to authenticated events, taken from the first user the use case emits.
 */
package analytics.params

import analytics.event.AnalyticsEvent
import analytics.event.AuthenticatedEvent
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class UserIdParamsAttacher(
    private val getMeUserUseCase: GetMeUserUseCase,
) : ParamsAttacher {
    override suspend fun attach(event: AnalyticsEvent, params: MutableMap<String, Serializable?>) {
        if (event !is AuthenticatedEvent) return
        // Errors from the flow are swallowed and an empty flow gives null, so in both cases
        // user_id is simply not set.
        getMeUserUseCase.invoke()
            .catch { }
            .firstOrNull()
            ?.id
            ?.let {
                params["user_id"] = it
            }
    }
}
