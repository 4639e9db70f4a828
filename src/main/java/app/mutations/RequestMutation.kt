/*
 * Describes the GraphQL mutation named request, which calls requestSend with a recipient email,
 * amount, currency, concept and an optional idMethod, and selects id and hash from the result. The
 * runtime writes the variables through RequestSendInputAdapter and sends the document or its id.
 * RequestSendResponseAdapter parses the reply into Data, which nests the nullable RequestSend
 * object.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.RequestSendInputAdapter
import app.graphql.adapter2.RequestSendResponseAdapter
import app.schema.MutationSchema
import app.selections.RequestSendSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * amount is typed Any to carry the BigNumber! custom scalar. Its encoding is left to
 * RequestSendInputAdapter and the customScalarAdapters passed to serializeVariables.
 */
data class RequestMutation(
  val email: String,
  val amount: Any,
  val currency: String,
  val concept: String,
  val idMethod: Optional<String?> = Optional.Absent,
) : Mutation<RequestMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "efdc4bfc8e0c7ebb9577aa0359d3f08fe71bee97b59456b96af17cb9ec2204d2"

    const val OPERATION_NAME: String = "request"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation request(${'$'}email: Email!, ${'$'}amount: BigNumber!, ${'$'}currency: String!, ${'$'}concept: String!, ${'$'}idMethod: String) { requestSend(email: ${'$'}email, amount: ${'$'}amount, currency: ${'$'}currency, concept: ${'$'}concept, idMethod: ${'$'}idMethod) { id hash } }"
  }

  override fun adapter(): Adapter<Data> = RequestSendResponseAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type).selections(RequestSendSelections.__root
      ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    RequestSendInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val requestSend: RequestSend?,
  ) : Mutation.Data

  /**
   * id and hash are non-null, mirroring the two scalars selected inside requestSend, while the
   * nullability sits on requestSend in Data.
   */
  data class RequestSend(
    val id: String,
    val hash: String,
  )
}
