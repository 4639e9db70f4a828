/*
 * Describes the VerifyMfaSecret mutation, which sends one code string and reads back a nullable
 * Boolean. Apollo takes its id, name and document from the companion constants. It writes code as
 * a variable through CodeInputAdapter2 and parses the reply into Data with
 * VerifyMfaSecretResponseAdapter.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CodeInputAdapter2
import app.graphql.adapter2.VerifyMfaSecretResponseAdapter
import app.schema.MutationSchema
import app.selections.VerifyMfaSecretOperation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Mutation

data class VerifyMfaSecretMutation(
  val code: String,
) : com.apollographql.apollo3.api.Mutation<VerifyMfaSecretMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = Adapters.obj(VerifyMfaSecretResponseAdapter)

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    CodeInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  companion object {
    const val OPERATION_ID: String =
        "3d7f7451747bfc96cdc3451513907f99b0f08646c78bd378619c984ded6023f0"

    const val OPERATION_NAME: String = "VerifyMfaSecret"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation VerifyMfaSecret(${'$'}code: LimitedString!) { verifyMfaSecret(code: ${'$'}code) }"
  }

  data class Data(
    val verifyMfaSecret: Boolean?,
  ) : Mutation.Data

  /**
   * Gives the runtime the response shape: a root named data on the mutation type, with the
   * selections from VerifyMfaSecretOperation.__root.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(VerifyMfaSecretOperation.__root)
      .build()
}
