package app.schema

import app.graphql.members.*
import app.graphql.runtime.C_2

enum class AuthSource(val rawValue: String) {
  INTERNAL("INTERNAL"),

  FACEBOOK("FACEBOOK"),

  GOOGLE("GOOGLE"),

  APPLE("APPLE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, which exists only as a Kotlin constant.
     */
    val type: C_2 =
        C_2("Auth__PublicUser__Oauth2Source", listOf("INTERNAL", "FACEBOOK", "GOOGLE",
        "APPLE"
        ))
  }
}
