/*
 * Maps the login mutation's result object, a nested authentication response plus a challenge
 * method, to and from JSON. The nested object is handed to SessionTokenAdapter and the method
 * value to TransactionScalarAdapter, each wrapped in nullable so either field may come back as
 * null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.LoginMutation
import app.schema.MfaMethod
import app.graphql.adapter4.TransactionScalarAdapter

internal object ChallengeResponseAdapter : Adapter<LoginMutation.Login> {
  val RESPONSE_NAMES: List<String> = listOf(
    "authenticationResponse",
    "challengeMethod"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
    var authenticationResponse: LoginMutation.AuthenticationResponse? = null
    var challengeMethod: MfaMethod? = null

    // Loops until selectName gives something other than 0 or 1; a field that never appears leaves
    // its local null, and the model is still built from what was read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authenticationResponse = Adapters.nullable(Adapters.obj(SessionTokenAdapter)).fromJson(reader, customScalarAdapters)
        1 -> challengeMethod = Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return LoginMutation.Login(
      authenticationResponse = authenticationResponse,
      challengeMethod = challengeMethod
    )
  }

  /**
   * Both names are written even when the value is null, leaving the null encoding to the nullable
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoginMutation.Login) {
    writer.name("authenticationResponse")
    Adapters.nullable(Adapters.obj(SessionTokenAdapter)).toJson(writer, customScalarAdapters, value.authenticationResponse)
    writer.name("challengeMethod")
    Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)
  }
}
