package app.schema

import app.graphql.runtime.P

abstract class QueryType {
  companion object {
    /**
     * Holds the schema name of the root query type.
     */
    val type: P = P.a_2("Query").a()
  }
}
