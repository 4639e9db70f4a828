package app.schema

import app.graphql.runtime.ObjectType

public abstract class OperationsDirectSellDlocalProgressResultType {
    public companion object {
        /**
         * GraphQL object type keyed by "Operations__DirectSellDlocalProgressResult".
         */
        public val type: ObjectType = ObjectType.Builder("Operations__DirectSellDlocalProgressResult").build()
    }
}
