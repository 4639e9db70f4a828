/*
 * Declares that the schema UUID scalar maps to kotlin.String in Kotlin code.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

public abstract class UuidType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("UUID", "kotlin.String")
  }
}
