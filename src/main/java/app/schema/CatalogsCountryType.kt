package app.schema

import app.graphql.runtime.ObjectType

public abstract class CatalogsCountryType {
    public companion object {
        /**
         * GraphQL object type keyed by the schema name "Catalogs__Country".
         */
        public val type: ObjectType = ObjectType.Builder("Catalogs__Country").build()
    }
}
