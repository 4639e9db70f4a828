/*
 * Lists sign-in sources as Kotlin constants whose rawValue matches each constant's name.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.EnumType

enum class AuthSource(val rawValue: String) {
  INTERNAL("INTERNAL"),

  FACEBOOK("FACEBOOK"),

  GOOGLE("GOOGLE"),

  APPLE("APPLE"),

  /**
   * UNKNOWN__ is absent from the schema value list built below.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("Auth__PublicUser__Oauth2Source", listOf("INTERNAL", "FACEBOOK", "GOOGLE",
        "APPLE"
        ))
  }
}
