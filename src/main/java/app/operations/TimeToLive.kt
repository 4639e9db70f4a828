/*
 * Deadline for the current state and the optional status that follows it.
 */
package app.operations

import java.util.Date

data class TimeToLive(
	val nextStatus: String?,
	val deadline: Date
)
