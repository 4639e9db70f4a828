package app.analytics

/** Sends the app's screen and action events to analytics. */
interface AnalyticsTracker {
    fun logEvent(event: AnalyticsEvent)

    fun track(event: AnalyticsEvent) = logEvent(event)

    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    fun logScreenView(event: AnalyticsEvent.ScreenViewEvent) = logEvent(event)

    /** An event of the app's named-event vocabulary (events.AnalyticsEvent), logged while it is enabled. */
    fun sendEvent(event: events.AnalyticsEvent) {
        if (!event.isEnabled()) return
        logEvent(object : AnalyticsEvent {
            override val eventName: String = event.name
            override val parameters: Map<String, String?> = (event as? events.EnabledEvent)?.params.orEmpty()
        })
    }
}
