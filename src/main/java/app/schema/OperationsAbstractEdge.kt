package app.schema

import app.graphql.members.*
import app.graphql.runtime.P

/**
 * Built from "Operations__AbstractEdge", and held in a field named operation although its type is
 * P.
 */
abstract class OperationsAbstractEdge {
  companion object {
    val operation: P = com.apollographql.apollo3.api.ObjectType.Builder("Operations__AbstractEdge").build()
  }
}
