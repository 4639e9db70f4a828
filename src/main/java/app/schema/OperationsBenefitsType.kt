/*
 * Exposes one shared GraphQL object type named Operations__Benefits, built once with only its
 * name.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class OperationsBenefitsType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Operations__Benefits").build()
    }
}
