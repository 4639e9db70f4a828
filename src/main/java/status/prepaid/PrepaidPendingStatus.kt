package status.prepaid

import app.analytics.AnalyticsEvent

/** Logged when the prepaid card is paid for and waits for its issuer. */
object PrepaidPendingStatus : AnalyticsEvent {
    override val eventName: String = "prepaid_pending"
    override val parameters: Map<String, String?> = emptyMap()
}
