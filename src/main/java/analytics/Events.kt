package analytics

/** The analytics events under the package name some of their callers use. */
typealias AuthenticatedEvent = events.AuthenticatedEvent
typealias KeyedEvent = events.KeyedEvent
typealias EnabledEvent = events.EnabledEvent
