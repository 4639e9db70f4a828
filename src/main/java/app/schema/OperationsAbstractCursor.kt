package app.schema

import app.graphql.members.*
import app.graphql.runtime.P

/**
 * Built from "Operations__AbstractCursor", and held in a field named operation although its type
 * is P.
 */
abstract class OperationsAbstractCursor {
  companion object {
    val operation: P = com.apollographql.apollo3.api.ObjectType.Builder("Operations__AbstractCursor").build()
  }
}
