package app.schema

import app.graphql.members.*
import app.graphql.runtime.P

abstract class QueryType {
  companion object {
    /**
     * Holds the schema name of the root query type.
     */
    val type: P = com.apollographql.apollo3.api.ObjectType.Builder("Query").build()
  }
}
