/*
 * Maps the GraphQL scalar "Email" onto kotlin.String, so emails travel as plain strings.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.CustomScalarType

public abstract class EmailType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Email", "kotlin.String")
  }
}
