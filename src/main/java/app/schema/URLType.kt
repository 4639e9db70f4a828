/*
 * Maps the GraphQL scalar "URL" onto kotlin.String; no URL parsing or checking happens here.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.CustomScalarType

public abstract class URLType {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("URL", "kotlin.String")
  }
}
