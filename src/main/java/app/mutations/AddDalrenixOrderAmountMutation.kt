/*
 * Describes the AddDalrenixOrderAmount GraphQL mutation, which sends an amount and an external
 * reference and gets back a Boolean. The Apollo client reads the id, name and document from the
 * companion constants. It writes the variables through TransferAmountInputAdapter and parses the
 * response with AddDalrenixOrderAmountAdapter into Data.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.AddDalrenixOrderAmountAdapter
import app.graphql.adapter2.TransferAmountInputAdapter
import app.schema.MutationSchema
import app.selections.AddDalrenixOrderAmountSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are required, with no Optional wrapper, matching the non-null BigNumber! and
 * String! declarations; amount is held as Any for the BigNumber custom scalar.
 */
data class AddDalrenixOrderAmountMutation(
  val amount: Any,
  val externalReferenceId: String
) : Mutation<AddDalrenixOrderAmountMutation.Data> {

  override fun id(): String = AddDalrenixOrderAmountMutation.OPERATION_ID

  override fun name(): String = AddDalrenixOrderAmountMutation.OPERATION_NAME

  override fun adapter(): Adapter<Data> = AddDalrenixOrderAmountAdapter.obj()

  override fun document(): String = AddDalrenixOrderAmountMutation.OPERATION_DOCUMENT

  /**
   * The instance itself is passed to TransferAmountInputAdapter, which reads amount and
   * externalReferenceId from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TransferAmountInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val type = MutationSchema.type
    return CompiledField.Builder("data", type)
        .selections(AddDalrenixOrderAmountSelections.__root)
        .build()
  }

  /**
   * The single result is a non-null Boolean, unlike the nullable results of the other mutations
   * here.
   */
  data class Data(
    val addDalrenixOrderAmount: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "1c3d39a01423dcf05fbac016839e494598ffeda80ad02086ba25590c802c2628"

    const val OPERATION_NAME: String = "AddDalrenixOrderAmount"

    /**
     * The variable externalReferenceId is bound to the field argument named externalReference, so
     * renaming one side in this text does not rename the other.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddDalrenixOrderAmount(${'$'}amount: BigNumber!, ${'$'}externalReferenceId: String!) { addDalrenixOrderAmount(amount: ${'$'}amount, externalReference: ${'$'}externalReferenceId) }"

  }

}
