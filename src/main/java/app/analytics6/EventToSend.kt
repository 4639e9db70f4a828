/*
 * Holds one event's name and its map of nullable parameter values.
 */
package app.analytics6

data class EventToSend(
    val name: String, val params: Map<String, Any?>
)
