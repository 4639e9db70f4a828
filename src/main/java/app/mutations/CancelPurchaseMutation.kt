/*
 * Describes the CancelPurchase GraphQL mutation for the Apollo runtime. The single optional
 * purchase id is written by CancelPurchaseInputAdapter when serializeVariables runs. adapter()
 * then parses the reply into Data, whose nullable Boolean mirrors the bare scalar cancelPurchase
 * field.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CancelPurchaseDataAdapter
import app.graphql.adapter2.CancelPurchaseInputAdapter
import app.schema.MutationSchema
import app.selections.CancelPurchaseSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CancelPurchaseMutation(
  val cancelPurchaseId: Optional<String?> = Optional.Absent,
) : Mutation<CancelPurchaseMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "af010d00b378f3f82d61e16dc6ac2a191313a20503ff031ea6448801259b11c3"

    const val OPERATION_NAME: String = "CancelPurchase"

    /**
     * ${'$'} emits a literal dollar sign, so $cancelPurchaseId reaches the server as a GraphQL
     * variable and is not expanded as a Kotlin template. The nullable UUID type fits the parameter
     * that defaults to Optional.Absent.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CancelPurchase(${'$'}cancelPurchaseId: UUID) { cancelPurchase(id: ${'$'}cancelPurchaseId) }"
  }

  override fun adapter(): Adapter<Data> = CancelPurchaseDataAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type).selections(CancelPurchaseSelections.__root
      ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    CancelPurchaseInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val cancelPurchase: Boolean?,
  ) : Mutation.Data
}
