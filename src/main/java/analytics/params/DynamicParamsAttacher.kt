package analytics.params

import analytics.event.AnalyticsEvent
import analytics.event.EnabledEvent

/** Adds the parameters an event carries itself. */
class DynamicParamsAttacher : ParamsAttacher {
    override suspend fun attach(event: AnalyticsEvent, params: MutableMap<String, Serializable?>) {
        if (event !is EnabledEvent) return
        params.putAll(event.params)
    }
}
