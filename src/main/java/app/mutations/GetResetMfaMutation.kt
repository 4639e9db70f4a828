/*
 * Describes the GetResetMfa GraphQL mutation, which sends an email, a password and an optional
 * reset flag to the login field and reads back email and phone. The Apollo runtime takes its id,
 * name and document from the companion constants. It writes this instance's fields as variables
 * through LoginInputAdapter and parses the reply into Data through LoginResponseAdapter, wrapped
 * by Adapters.obj.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.LoginInputAdapter
import app.graphql.adapter2.LoginResponseAdapter
import app.schema.MutationSchema
import app.selections.LoginOperation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Mutation

data class GetResetMfaMutation(
  val email: String,
  val password: String,
  val isMfaReset: com.apollographql.apollo3.api.Optional<Boolean?> = com.apollographql.apollo3.api.Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<GetResetMfaMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = Adapters.obj(LoginResponseAdapter)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    LoginInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "611aeadfd66c0d9ed6a828b547703cbc894c2ce602cdc207df58d0e70f3882ee"

    const val OPERATION_NAME: String = "GetResetMfa"

    /**
     * Here ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation GetResetMfa(${'$'}email: Email!, ${'$'}password: LimitedString!, ${'$'}isMfaReset: Boolean) { login(email: ${'$'}email, password: ${'$'}password, isMfaReset: ${'$'}isMfaReset) { email phone } }"
  }

  data class Data(
    val login: Login?,
  ) : Mutation.Data

  data class Login(
    val email: String?,
    val phone: String?,
  )

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(LoginOperation.__root)
      .build()
}
