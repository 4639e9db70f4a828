package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CreateVirtualAccountAdapter
import app.graphql.adapter2.CurrencyInputAdapter
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import selections.CreateVirtualAccountMutationSelections

data class CreateVirtualAccountMutation(
  val currencyId: T_2<String?> = T_2.Absent
) : M_2<CreateVirtualAccountMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateVirtualAccount(\$currencyId: String) { createVirtualAccount(currency: \$currencyId) }"

    /**
     * This ID stands for the exact document text above; change both together.
     */
    const val OPERATION_ID: String = "776307117dea13e450b9e6a2db04804b1590ba61c8b8f49730369dbfd0b04880"

    const val OPERATION_NAME: String = "CreateVirtualAccount"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): b_2<Data> = d_2.d(
      CreateVirtualAccountAdapter
  )

  override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type)
      .selections(CreateVirtualAccountMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
      // The adapter serialises currencyId, which the document declares as the optional String
      // passed to the currency argument.
      CurrencyInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val createVirtualAccount: Boolean?
  ) : Q_2.a_2
}
