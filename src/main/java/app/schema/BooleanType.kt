/*
 * Maps the GraphQL scalar "Boolean" onto kotlin.Boolean through one shared CustomScalarType in the
 * companion.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.CustomScalarType

/**
 * Represents `true` or `false` values.
 */
public abstract class BooleanType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
