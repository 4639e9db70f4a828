package analytics

/** The analytics events under the package name some of their callers use. */
typealias AnalyticsEvent = events.AnalyticsEvent
typealias AuthenticatedEvent = events.AuthenticatedEvent
typealias KeyedEvent = events.KeyedEvent
typealias EnabledEvent = events.EnabledEvent
typealias DescribedEvent = events.DescribedEvent
