package analytics

/** The app's analytics events go by this name here too; it is app.analytics.AnalyticsTracker. */
typealias Analytics = app.analytics.AnalyticsTracker
