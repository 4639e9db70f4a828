package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

/**
 * Built from "Operations__AbstractCursor", and held in a field named operation although its type
 * is ObjectType.
 */
abstract class OperationsAbstractCursor {
  companion object {
    val operation: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Operations__AbstractCursor").build()
  }
}
