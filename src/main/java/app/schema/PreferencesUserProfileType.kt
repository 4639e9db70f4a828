/*
 * Exposes one shared GraphQL object type named Preferences__User__Profile, built once with only
 * its name set.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.ObjectType

public abstract class PreferencesUserProfileType {
    public companion object {
        public val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Preferences__User__Profile").build()
    }
}
