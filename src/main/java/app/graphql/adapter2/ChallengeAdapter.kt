/*
 * Converts the login mutation's challenge result between JSON and ChallengeResult, one nullable
 * field at a time. The nested authenticationResponse object goes to JwtTokenAdapter and
 * challengeMethod goes to TransactionScalarAdapter. userId goes to whatever adapter
 * customScalarAdapters registers for UuidType, so both directions depend on that registry having
 * an entry for the scalar.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.GoogleLoginMutationData
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChallengeAdapter : Adapter<GoogleLoginMutationData.ChallengeResult> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches 0, 1 and 2 in
   * fromJson rely on it.
   */
  val RESPONSE_NAMES = listOf("authenticationResponse", "challengeMethod", "userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutationData.ChallengeResult {
    var authenticationResponse: GoogleLoginMutationData.AuthenticationResponse? = null
    var challengeMethod: MfaMethod? = null
    var userId: String? = null
    // Fields may arrive in any order and any may be absent, which leaves that field null. The
    // object is built as soon as selectName returns something other than 0, 1 or 2.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          authenticationResponse = Adapters.nullable(Adapters.obj(JwtTokenAdapter)).fromJson(reader, customScalarAdapters)
        }
        1 -> {
          challengeMethod = Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        }
        2 -> {
          userId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
        }

        else -> {
          return GoogleLoginMutationData.ChallengeResult(
            authenticationResponse = authenticationResponse,
            challengeMethod = challengeMethod,
            userId = userId
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GoogleLoginMutationData.ChallengeResult
  ) {
    // All three keys are written on every call, in RESPONSE_NAMES order, whether or not the values
    // are null.
    writer.name("authenticationResponse")
    Adapters.nullable(Adapters.obj(JwtTokenAdapter)).toJson(writer, customScalarAdapters, value.authenticationResponse)
    writer.name("challengeMethod")
    Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)
    writer.name("userId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.userId)
  }
}
