package app.schema

import app.graphql.runtime.P

abstract class FundCynevelCardResultOperation {
  companion object {
    /**
     * Holds the schema name of the type so queries can refer to it by name.
     */
    val type: P = P.a_2("Operations__FundCynevelCardResult").a()
  }
}
