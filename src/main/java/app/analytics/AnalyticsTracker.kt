package app.analytics

/** Sends the app's screen and action events to analytics. */
interface AnalyticsTracker {
    fun logEvent(event: AnalyticsEvent)

    fun track(event: AnalyticsEvent) = logEvent(event)

    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    fun logScreenView(event: AnalyticsEvent.ScreenViewEvent) = logEvent(event)
}
