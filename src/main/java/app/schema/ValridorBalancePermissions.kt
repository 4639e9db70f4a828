package app.schema

import app.graphql.members.*
import app.graphql.runtime.P

/**
 * The schema name is "ValridorBalance", without the double-underscore prefix the others use.
 */
abstract class ValridorBalancePermissions {
  companion object {
    val permission: P = com.apollographql.apollo3.api.ObjectType.Builder("ValridorBalance").build()
  }
}
