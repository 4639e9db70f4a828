package analytics.event

/** The analytics events under the package name the parameter attachers use. */
typealias AnalyticsEvent = events.AnalyticsEvent
typealias AuthenticatedEvent = events.AuthenticatedEvent
typealias KeyedEvent = events.KeyedEvent
typealias EnabledEvent = events.EnabledEvent
