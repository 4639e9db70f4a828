/*
 * Describes the GoogleLogin GraphQL mutation, which passes a JSON params object and an optional
 * code. It gets back an authentication response, a challenge method and a user id. Apollo reads
 * the id, name and document from the companion constants and hands this instance to
 * OrderInputAdapter to write the variables. The reply is parsed with GoogleLoginAdapter, wrapped
 * by Adapters.obj, into the nested Data, GoogleLogin and AuthenticationResponse classes.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.GoogleLoginAdapter
import app.graphql.adapter2.OrderInputAdapter
import app.schema.MfaMethod
import app.schema.MutationSchema
import app.selections.GoogleLoginOperation
import java.util.Date
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Mutation

data class GoogleLoginMutation(
  val params: org.json.JSONObject,
  val code: com.apollographql.apollo3.api.Optional<String?> = com.apollographql.apollo3.api.Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<GoogleLoginMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = Adapters.obj(GoogleLoginAdapter)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    OrderInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "cdf924aa67e697df4550644cb5cd96e08ef6b857d2260c16b673a69ef2061a0a"

    const val OPERATION_NAME: String = "GoogleLogin"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation GoogleLogin(${'$'}params: JSON!, ${'$'}code: LimitedString) { googleLogin(params: ${'$'}params, code: ${'$'}code) { authenticationResponse { expiresAt jwt } challengeMethod userId } }"
  }

  data class Data(
    val googleLogin: GoogleLogin?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so the types allow a reply with a challengeMethod but no
   * authenticationResponse, or the reverse. Callers must check each field.
   */
  data class GoogleLogin(
    val authenticationResponse: AuthenticationResponse?,
    val challengeMethod: MfaMethod?,
    val userId: String?,
  )

  /**
   * The type of expiresAt is Date, so the response adapter has to turn the server's value into a
   * Date while parsing.
   */
  data class AuthenticationResponse(
    val expiresAt: Date?,
    val jwt: String?,
  )

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(GoogleLoginOperation.__root)
      .build()
}
