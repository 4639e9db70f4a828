/*
 * Holds one companion-level object type, created when the companion initializes and shared by
 * every reader; the builder gets only a name, with no fields attached.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class PreferencesUserSelsaRenFilterType {
    public companion object {
        /**
         * GraphQL object type keyed by "Preferences__User__SelsaRenFilter".
         */
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Preferences__User__SelsaRenFilter").build()
    }
}
