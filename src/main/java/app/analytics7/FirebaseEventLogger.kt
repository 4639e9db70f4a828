/*
 * Sends analytics events to Firebase Analytics, turning each event's parameters into a bundle; the
 * Firebase instance is created only when the first event is logged.
 */
package app.analytics7

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.bundle.toBundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FirebaseEventLogger : AnalyticsTracker {

    /**
     * Lazy creation means building this logger never touches Firebase, and later events reuse the
     * same instance.
     */
    private val analytics by lazy { createAnalytics() }

    private fun createAnalytics() = Firebase.analytics

    override fun logEvent(event: AnalyticsEvent) {
        analytics.logEvent(event.eventName, event.parameters.toBundle())
    }
}
