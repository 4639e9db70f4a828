/*
 * Exposes one shared GraphQL object type, built once from its schema name alone, with no further
 * builder settings applied.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class OperationsDirectSellDlocalProgressResultType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Operations__DirectSellDlocalProgressResult").build()
    }
}
