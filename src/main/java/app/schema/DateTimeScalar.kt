/*
 * Declares the GraphQL custom scalar DateTime and names java.util.Date as its Kotlin-side class.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.CustomScalarType

public abstract class DateTimeScalar {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")
  }
}
