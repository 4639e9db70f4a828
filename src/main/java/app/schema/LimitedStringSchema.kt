package app.schema

import app.graphql.members.*
import app.graphql.runtime.y_2

/**
 * Custom scalar declared in the schema and carried as a Kotlin String.
 */
abstract class LimitedStringSchema {
    companion object {
        val type: y_2 = y_2("LimitedString", "kotlin.String")
    }
}
