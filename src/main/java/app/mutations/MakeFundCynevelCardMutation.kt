package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.ConfirmInputAdapter
import app.graphql.adapter2.MakeFundCynevelCardDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.selections.MakeFundCynevelCardSelections

/**
 * Variables for the MakeFundCynevelCard mutation; sourceAmount is required, while metadata and
 * mfaCode stay Absent unless set, so they can be left out of the request rather than sent as null.
 */
data class MakeFundCynevelCardMutation(
  val sourceAmount: Any,
  val metadata: Optional<Any?> = Optional.Absent,
  val mfaCode: Optional<Any?> = Optional.Absent,
) : VersionedOperation<MakeFundCynevelCardMutation.MakeFundCynevelCardData> {
  /**
   * Hash that identifies this operation's document; it must change whenever OPERATION_DOCUMENT
   * changes, or the server may match a stale document.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField {
    // The root is named "data" to match the top-level key of a GraphQL response, with the mutation
    // type as its parent.
    val fieldBuilder = com.apollographql.apollo3.api.CompiledField.Builder(name="data", type=MutationSchema.type)
    val selections = MakeFundCynevelCardSelections.__root
    return fieldBuilder.selections(selections).build()
  }

  /**
   * The payload field is nullable, so a null makeFundCynevelCard is decoded rather than rejected.
   */
  override fun adapter(): Adapter<MakeFundCynevelCardData> = Adapters.obj(MakeFundCynevelCardDataAdapter)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the variables of this instance; the names written must match those declared in
    // OPERATION_DOCUMENT.
    ConfirmInputAdapter.toJson(writer, customScalarAdapters, value = this)
  }

  data class MakeFundCynevelCardData(
    val makeFundCynevelCard: MakeFundCynevelCardPayload?,
  ) : Operation.Builder {
    /**
     * Keeps the printed name short as "Data" instead of the full class name.
     */
    override fun toString(): String = "Data(makeFundCynevelCard=$makeFundCynevelCard)"
  }

  data class MakeFundCynevelCardPayload(
    val operationId: String,
    val sourceAmount: Any,
    val userId: String,
  ) {
    override fun toString(): String =
        "MakeFundCynevelCard(operationId=$operationId, sourceAmount=$sourceAmount, userId=$userId)"
  }

  companion object {
    /**
     * The Operation Id
     */
    const val OPERATION_ID: String =
        "0aa029d17c680c37cfba7a6bacf1ca2be135c6514d48b815dfe1e3d34c578cb1"

    /**
     * The Operation Name
     */
    const val OPERATION_NAME: String = "MakeFundCynevelCard"

    /**
     * The document for this operation.
     */
    public val OPERATION_DOCUMENT: String = """
    mutation MakeFundCynevelCard(${'$'}sourceAmount: BigNumber!, ${'$'}metadata: JSON, ${'$'}mfaCode: String) { makeFundCynevelCard(sourceAmount: ${'$'}sourceAmount, metadata: ${'$'}metadata, mfaCode: ${'$'}mfaCode) { operationId sourceAmount userId } }
    """.trimIndent()
  }
}
