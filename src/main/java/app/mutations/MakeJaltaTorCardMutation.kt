/*
 * Describes one GraphQL mutation as an operation object: the instance carries the variables, while
 * the id, name and query text are fixed constants in the companion object. The runtime writes the
 * variables through serializeVariables, checks the reply shape against rootField, and decodes it
 * with adapter() into MakeJaltaTorCardData. The payload holds operationId, sourceAmount and
 * userId, the fields the query document selects.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeJaltaTorCardAdapter
import app.graphql.adapter2.SourceAmountInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.MakeJaltaTorCardSelections

/**
 * Variables for the MakeJaltaTorCard mutation; only sourceAmount is required, and metadata and
 * mfaCode default to Absent so they can be omitted from the request.
 */
data class MakeJaltaTorCardMutation(
  val sourceAmount: Any,
  val metadata: Optional<Any?> = Optional.Absent,
  val mfaCode: Optional<Any?> = Optional.Absent,
) : VersionedOperation<MakeJaltaTorCardMutation.MakeJaltaTorCardData> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its variables
   * hold.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField {
    // The root field is named data and typed by the mutation schema type; its selections come
    // ready-made from MakeJaltaTorCardSelections.__root.
    val fieldBuilder = com.apollographql.apollo3.api.CompiledField.Builder(name="data", type=MutationSchema.type)
    val selections = MakeJaltaTorCardSelections.__root
    return fieldBuilder.selections(selections).build()
  }

  /**
   * makeJaltaTorCard is nullable, so a response with a null payload still decodes.
   */
  override fun adapter(): Adapter<MakeJaltaTorCardData> = Adapters.obj(MakeJaltaTorCardAdapter)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation object, so the written variables come from this instance's
    // sourceAmount, metadata and mfaCode.
    SourceAmountInputAdapter.toJson(writer, customScalarAdapters, value = this)
  }

  data class MakeJaltaTorCardData(
    val makeJaltaTorCard: MakeJaltaTorCardPayload?,
  ) : Operation.Builder {
    override fun toString(): String = "Data(makeJaltaTorCard=$makeJaltaTorCard)"
  }

  /**
   * Fields mirror the selection set in OPERATION_DOCUMENT; sourceAmount holds the BigNumber scalar
   * as Any.
   */
  data class MakeJaltaTorCardPayload(
    val operationId: String,
    val sourceAmount: Any,
    val userId: String,
  ) {
    /**
     * Labels the output MakeJaltaTorCard rather than the class name MakeJaltaTorCardPayload.
     */
    override fun toString(): String =
        "MakeJaltaTorCard(operationId=$operationId, sourceAmount=$sourceAmount, userId=$userId)"
  }

  companion object {
    /**
     * The Operation Id
     */
    const val OPERATION_ID: String =
        "e0cdfc46a48675f0bc49109235582ee7127724b593aa032c58fc4d8d484229f8"

    /**
     * The Operation Name
     */
    const val OPERATION_NAME: String = "MakeJaltaTorCard"

    /**
     * The document for this operation.
     */
    val OPERATION_DOCUMENT: String = """
    mutation MakeJaltaTorCard(${'$'}sourceAmount: BigNumber!, ${'$'}metadata: JSON, ${'$'}mfaCode: String) { makeJaltaTorCard(sourceAmount: ${'$'}sourceAmount, metadata: ${'$'}metadata, mfaCode: ${'$'}mfaCode) { operationId sourceAmount userId } }
    """.trimIndent()
  }
}
