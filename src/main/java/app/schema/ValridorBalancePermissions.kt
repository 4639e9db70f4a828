package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

/**
 * The schema name is "ValridorBalance", without the double-underscore prefix the others use.
 */
abstract class ValridorBalancePermissions {
  companion object {
    val permission: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("ValridorBalance").build()
  }
}
