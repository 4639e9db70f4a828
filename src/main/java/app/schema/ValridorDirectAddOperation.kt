/*
 * Exposes the object type "Operations__ValridorDirectAdd", which is declared to implement the
 * interface held in OperationsAbstract.operation. That value is therefore read when this companion
 * first initializes.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class ValridorDirectAddOperation {
  companion object {
    val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Operations__ValridorDirectAdd").interfaces(listOf(
        OperationsAbstract.operation)).build()
  }
}
