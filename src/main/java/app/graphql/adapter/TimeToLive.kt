/*
 * Holds an optional next status and an optional deadline, either of which may be null.
 */
package app.graphql.adapter

import app.graphql.members.*
import java.util.Date

data class TimeToLive(
    val nextStatus: String?,
    val deadline: Date?
)
