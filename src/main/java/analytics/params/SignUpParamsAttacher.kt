/*
 * Attaches nothing: attach returns without touching the map for every event.
 */
package analytics.params

import analytics.event.AnalyticsEvent
import app.user.GetMeUserUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SignUpParamsAttacher(
    private val getMeUserUseCase: GetMeUserUseCase,
) : ParamsAttacher {
    companion object {
        /**
         * No time zone is set, so formatDate uses the default zone while still printing a literal
         * Z.
         */
        private fun createDateFormat() = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
    }

    private val dateFormat: SimpleDateFormat by lazy { createDateFormat() }

    private fun formatDate(date: Date) = dateFormat.format(date)

    override suspend fun attach(event: AnalyticsEvent, params: MutableMap<String, Serializable?>) {
        // Attaches no parameters
    }
}
