/*
 * Exposes one shared GraphQL object type named Catalogs__Currency, built once with only its name.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class CatalogsCurrencyType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Catalogs__Currency").build()
    }
}
