package events

/** The user tapped the subscription entry point on the home. */
class SubscriptionClick : app.analytics.AnalyticsEvent {
    override val eventName: String get() = "subscription_click"
    override val parameters: Map<String, String?> get() = emptyMap()
}
