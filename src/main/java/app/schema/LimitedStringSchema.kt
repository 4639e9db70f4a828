/*
 * Declares the LimitedString custom scalar and maps it to kotlin.String on the Kotlin side.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

abstract class LimitedStringSchema {
    companion object {
        val type: CustomScalarType = CustomScalarType("LimitedString", "kotlin.String")
    }
}
