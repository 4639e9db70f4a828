/*
 * Declares that the schema ID scalar maps to kotlin.String in Kotlin code.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

public abstract class IdType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
