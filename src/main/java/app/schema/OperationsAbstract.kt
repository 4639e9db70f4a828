package app.schema

import app.graphql.members.*
import app.graphql.runtime.J_2

/**
 * Unlike the cursor and edge classes, this one holds a J_2 rather than a P.
 */
abstract class OperationsAbstract {
  companion object {
    val operation: J_2 = com.apollographql.apollo3.api.InterfaceType.Builder("Operations__Abstract").build()
  }
}
