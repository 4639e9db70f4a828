/*
 * Collects attachers and, on build, lets each one fill a single fresh map in the order added, then
 * wraps that map with the event name.
 */
package analytics.params

import analytics.event.AnalyticsEvent
import app.analytics6.EventToSend

abstract class ParamsBuilder {
    private val attachers = ArrayList<ParamsAttacher>()

    suspend fun build(event: AnalyticsEvent): EventToSend {
        val params = mutableMapOf<String, Serializable?>()
        for (attacher in attachers) {
            attacher.attach(event, params)
        }
        return EventToSend(event.name, params)
    }

    fun addAttacher(attacher: ParamsAttacher) {
        attachers.add(attacher)
    }
}
