/*
 * Exposes the GraphQL object type "Operations__DisplayRate" as one shared companion value, built
 * from its name alone.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class DisplayRateOperation {
  companion object {
    val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Operations__DisplayRate").build()
  }
}
