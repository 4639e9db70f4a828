/*
 * Describes a GraphQL mutation that asks the server to create a virtual account, optionally for a
 * given currency id, and returns a nullable Boolean. The Apollo runtime takes the name, id and
 * document from the companion constants, writes variables through serializeVariables, and reads
 * the response into Data with the adapter from adapter().
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CreateVirtualAccountAdapter
import app.graphql.adapter2.CurrencyInputAdapter
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import selections.CreateVirtualAccountMutationSelections

/**
 * Optional.Absent marks currencyId as not given, while Optional.Present wraps a value that may
 * itself be null, since the type is String?.
 */
data class CreateVirtualAccountMutation(
  val currencyId: Optional<String?> = Optional.Absent
) : Mutation<CreateVirtualAccountMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateVirtualAccount(\$currencyId: String) { createVirtualAccount(currency: \$currencyId) }"

    const val OPERATION_ID: String = "776307117dea13e450b9e6a2db04804b1590ba61c8b8f49730369dbfd0b04880"

    const val OPERATION_NAME: String = "CreateVirtualAccount"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(
      CreateVirtualAccountAdapter
  )

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(CreateVirtualAccountMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // The whole mutation is passed, so the adapter reads currencyId from this object under the
      // name $currencyId used in the document.
      CurrencyInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The result is a nullable Boolean, so callers must handle null as well as true and false.
   */
  data class Data(
    val createVirtualAccount: Boolean?
  ) : Mutation.Data
}
