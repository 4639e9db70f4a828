/*
 * Holds a decoded rate of any JSON type and an optional direction.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.schema.RateDirection

data class DisplayRate (
    val rate: Any?,
    val direction: RateDirection?
)
