package logging

import events.AnalyticsEvent

/** Sends analytics events, with the parameters the app adds to each. */
interface AnalyticsLogger {
    suspend fun logAnalyticsEvent(event: AnalyticsEvent)
}
