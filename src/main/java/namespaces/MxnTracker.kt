package namespaces

/** The AIRMXN text namespace goes by this name in LocalizableString. */
typealias MxnTracker = app.analytics.sources.AirmxnTracker
