package analytics.params

import analytics.event.AnalyticsEvent

/** The values an event parameter may hold. */
typealias Serializable = java.io.Serializable

/** One step of building an event's parameters: adds (or overwrites) the keys it is about. */
interface ParamsAttacher {
    suspend fun attach(event: AnalyticsEvent, params: MutableMap<String, Serializable?>)
}
