/*
 * Describes the AcceptOperation GraphQL mutation as a value a client runtime can send. It supplies
 * the operation's id, name and document text, and writes its variables through
 * AcceptOperationInputAdapter. The reply is read through AcceptOperationDataAdapter into Data,
 * whose nullable acceptOperation field holds the returned id and hash. rootField ties the response
 * to the mutation schema type and the generated selections.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.AcceptOperationDataAdapter
import app.schema.CaptchaClientResponse
import app.graphql.adapter2.AcceptOperationInputAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import com.apollographql.apollo3.api.obj
import app.schema.MutationSchema
import app.selections.AcceptOperationSelections
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only id is required; the other three default to Optional.Absent. mfaCode and captcha take
 * nullable type arguments, so unlike paymentMethodInstancePuri they can also hold null.
 */
data class AcceptOperationMutation(
    val id: String,
    val paymentMethodInstancePuri: Optional<String> = Optional.Absent,
    val mfaCode: Optional<String?> = Optional.Absent,
    val captcha: Optional<CaptchaClientResponse?> = Optional.Absent,
) : VersionedOperation<AcceptOperationMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "4818bf23b1589103671019c3fac8a1604b32c7a42774055fe19b89541c6a2a75"

    const val OPERATION_NAME: String = "AcceptOperation"

    /**
     * Each ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string
     * template. The text therefore reads $id: UUID! even though the Kotlin property id is a
     * String.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptOperation(${'$'}id: UUID!, ${'$'}paymentMethodInstancePuri: String, ${'$'}mfaCode: String, ${'$'}captcha: CaptchaClientResponse) { acceptOperation(id: ${'$'}id, paymentMethodInstancePuri: ${'$'}paymentMethodInstancePuri, mfaCode: ${'$'}mfaCode, captcha: ${'$'}captcha) { id hash __typename } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = AcceptOperationDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    AcceptOperationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class AcceptOperationResult(
    val id: String,
    val hash: String,
    val __typename: String,
  ) {
    override fun toString(): String =
        "AcceptOperation(id=$id, hash=$hash, __typename=${__typename})"
  }

  data class Data(
    val acceptOperation: AcceptOperationResult?,
  ) : Operation.Builder {
    override fun toString(): String = "Data(acceptOperation=$acceptOperation)"
  }

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      MutationSchema.type).selections(AcceptOperationSelections.__root).build()
}
