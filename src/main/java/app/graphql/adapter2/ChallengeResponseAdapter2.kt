/*
 * Converts the facebookLogin result of FacebookLoginMutation between JSON and
 * FacebookLoginMutation.FacebookLogin. Each of its three nullable fields uses its own adapter: a
 * nested object through ExpiringJwtAdapter, an MfaMethod through TransactionScalarAdapter, and a
 * string through the adapter registered for UuidType.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.FacebookLoginMutation
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChallengeResponseAdapter2 : Adapter<FacebookLoginMutation.FacebookLogin> {
  /**
   * Each name's index here is the branch number in fromJson, so reordering this list means
   * renumbering the when branches.
   */
  val RESPONSE_NAMES = listOf("authenticationResponse", "challengeMethod", "userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookLoginMutation.FacebookLogin {
    var authenticationResponse: FacebookLoginMutation.AuthenticationResponse? = null
    var challengeMethod: MfaMethod? = null
    var userId: kotlin.String? = null

    while (true) {
      // The loop ends on any result other than 0, 1 or 2; a key that never appears leaves its
      // variable null, which the constructor accepts for all three fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authenticationResponse = Adapters.nullable(Adapters.obj(ExpiringJwtAdapter)).fromJson(reader, customScalarAdapters)
        1 -> challengeMethod = Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        2 -> userId = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return FacebookLoginMutation.FacebookLogin(authenticationResponse = authenticationResponse, challengeMethod = challengeMethod, userId = userId)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookLoginMutation.FacebookLogin) {
    // All three keys are written on every call, null values included, in the same order as
    // RESPONSE_NAMES.
    writer.name("authenticationResponse")
    Adapters.nullable(Adapters.obj(ExpiringJwtAdapter)).toJson(writer, customScalarAdapters, value.authenticationResponse)

    writer.name("challengeMethod")
    Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)

    writer.name("userId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type)).toJson(writer, customScalarAdapters, value.userId)
  }
}
