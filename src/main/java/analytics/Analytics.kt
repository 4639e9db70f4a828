package analytics

import events.AnalyticsEvent
import logging.AnalyticsLogger

/** The app's analytics as the send / request screens call it: each event goes to the event logger. */
class Analytics(private val logger: AnalyticsLogger) {
    suspend fun trackEvent(event: AnalyticsEvent) = logger.logAnalyticsEvent(event)
}
