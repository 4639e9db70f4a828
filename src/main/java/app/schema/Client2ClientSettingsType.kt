/*
 * Exposes the GraphQL object type "Client2Client__Setttings", spelled exactly as here, as one
 * shared companion value built from its name.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.ObjectType

abstract class Client2ClientSettingsType {
  companion object {
    val type: ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Client2Client__Setttings").build()
  }
}
