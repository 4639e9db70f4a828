/*
 * Exposes one shared GraphQL object type named Operations__CancelationData, built once with only
 * its name set.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class OperationsCancelationDataType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Operations__CancelationData").build()
    }
}
