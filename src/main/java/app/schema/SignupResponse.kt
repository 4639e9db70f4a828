/*
 * Holds the Apollo ObjectType for schema type "Auth__SignupResponse", though the class drops
 * "Auth".
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class SignupResponse {
  companion object {
    val permission: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Auth__SignupResponse").build()
  }
}
