/*
 * Exposes one shared GraphQL object type named Catalogs__Country, built once with only its name.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class CatalogsCountryType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Catalogs__Country").build()
    }
}
