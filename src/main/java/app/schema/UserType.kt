package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

/**
 * The signed-in user's schema type, as the `me` field and the user fields of operations return it.
 */
abstract class UserType {
  companion object {
    val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Auth__User").build()
  }
}
