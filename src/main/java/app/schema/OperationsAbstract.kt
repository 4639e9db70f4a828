package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.InterfaceType

/**
 * Unlike the cursor and edge classes, this one holds a InterfaceType rather than a P.
 */
abstract class OperationsAbstract {
  companion object {
    val operation: InterfaceType = com.apollographql.apollo3.api.InterfaceType.Builder("Operations__Abstract").build()
  }
}
