package app.schema

import app.graphql.runtime.P

abstract class CurrencyPairType {
  companion object {
    /**
     * Holds the schema name of the type so queries can refer to it by name.
     */
    val type: P = P.a_2("Rates__CurrencyPair").a()
  }
}
