/*
 * Builds each event's name and params through the injected ParamsBuilder, then sends them to
 * Firebase Analytics as a Bundle, but only when the event reports itself enabled.
 */
package app.analytics4

import analytics.params.ParamsBuilder
import app.error2.toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import logging.AnalyticsLogger
import events.AnalyticsEvent

class AnalyticsEventLogger(private val analyticsEventBuilder: ParamsBuilder): AnalyticsLogger {
    /**
     * Lazy, so the Firebase instance is first fetched when an enabled event is logged.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override suspend fun logAnalyticsEvent(event: AnalyticsEvent) {
        val eventToSend = analyticsEventBuilder.build(event)
        if (event.isEnabled()) {
            firebaseAnalytics.logEvent(eventToSend.name, eventToSend.params.toBundle())
        }
    }
}
