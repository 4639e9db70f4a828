/*
 * Holds the Apollo ObjectType for the schema type "Auth__Token" in a companion field.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class AuthToken {
  companion object {
    val permission: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Auth__Token").build()
  }
}
