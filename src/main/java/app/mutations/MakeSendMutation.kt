/*
 * Describes the MakeSend mutation for an Apollo client: the data class holds the variables,
 * serializeVariables hands them to PaymentInputAdapter2, and adapter() parses the reply into Data
 * through MakeSendDataAdapter, while the companion object supplies the text, name and id the
 * client reads.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeSendDataAdapter
import app.graphql.adapter2.PaymentInputAdapter2
import app.schema.MutationSchema
import app.selections.MakeSendSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * email, amount, currency and concept are required, matching the non-null variables in the
 * document, while the last three default to Absent so a caller may leave them out.
 */
data class MakeSend(
    public val email: String,
    public val amount: Any,
    public val currency: String,
    public val concept: String,
    public val idMethod: Optional<Any?> = Optional.Absent,
    public val mfaCode: Optional<Any?> = Optional.Absent,
    public val captcha: Optional<Any?> = Optional.Absent,
) : Mutation<MakeSend.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing is handed whole to PaymentInputAdapter2 with this instance, so the keys it writes
    // must match the variable names declared in OPERATION_DOCUMENT.
    PaymentInputAdapter2.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MakeSendDataAdapter.obj()

  public data class Data(
    public val makeSend: MakeSendResult?,
  ) : Mutation.Data

  public data class MakeSendResult(
      public val id: String,
      public val hash: String,
    )

  public companion object {
    /**
     * Each ${'$'} puts a literal dollar sign into the string, so Kotlin does not read the GraphQL
     * variable names as string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation MakeSend(${'$'}email: Email!, ${'$'}amount: BigNumber!, ${'$'}currency: String!, ${'$'}concept: String!, ${'$'}idMethod: String, ${'$'}mfaCode: String, ${'$'}captcha: CaptchaClientResponse) { makeSend(email: ${'$'}email, amount: ${'$'}amount, currency: ${'$'}currency, concept: ${'$'}concept, idMethod: ${'$'}idMethod, mfaCode: ${'$'}mfaCode, captcha: ${'$'}captcha) { id hash } }"

    public const val OPERATION_NAME: String = "MakeSend"

    public const val OPERATION_ID: String =
        "291356bb04aa5a38d64c5b7d60e176358bae13b9e3913fa44d10ce635d2434a1"
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type)
      .selections(MakeSendSelections.__root)
      .build()
}
