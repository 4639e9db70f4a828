package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.GoogleLoginMutationData
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A login can return tokens, a pending challenge method, or both, so every field is read as
 * nullable.
 */
object ChallengeAdapter : b_2<GoogleLoginMutationData.ChallengeResult> {
  val RESPONSE_NAMES = listOf("authenticationResponse", "challengeMethod", "userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GoogleLoginMutationData.ChallengeResult {
    var authenticationResponse: GoogleLoginMutationData.AuthenticationResponse? = null
    var challengeMethod: MfaMethod? = null
    var userId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          authenticationResponse = d_2.b(d_2.d(JwtTokenAdapter)).fromJson(reader, customScalarAdapters)
        }
        1 -> {
          // The challenge method is converted by a separately registered enum adapter, not by a
          // scalar looked up from the registry.
          challengeMethod = d_2.b(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // Here the user id is optional, unlike the profile adapter, where a missing id throws.
          userId = d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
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
    customScalarAdapters: x_2,
    value: GoogleLoginMutationData.ChallengeResult
  ) {
    // Write order matches the names list, but reading does not depend on it.
    writer.name("authenticationResponse")
    d_2.b(d_2.d(JwtTokenAdapter)).toJson(writer, customScalarAdapters, value.authenticationResponse)
    writer.name("challengeMethod")
    d_2.b(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)
    writer.name("userId")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.userId)
  }
}
