/*
 * Holds the Apollo ObjectType for schema type "Preferences__User" in a companion field, built
 * once.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class PreferencesUser {
  companion object {
    val permission: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Preferences__User").build()
  }
}
