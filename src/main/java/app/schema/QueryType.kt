/*
 * Exposes the root GraphQL object type "Query" as one shared companion value, built from its name
 * alone.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class QueryType {
  companion object {
    val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Query").build()
  }
}
