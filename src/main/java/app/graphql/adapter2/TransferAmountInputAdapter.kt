/*
 * Writes the two variables of AddDalrenixOrderAmountMutation on every call: amount through
 * Adapters.AnyAdapter and externalReferenceId through the StringType scalar adapter. Reading the
 * type back throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.AddDalrenixOrderAmountMutation
import app.schema.StringType

object TransferAmountInputAdapter : Adapter<AddDalrenixOrderAmountMutation> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): AddDalrenixOrderAmountMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddDalrenixOrderAmountMutation) {
    // Neither field has an Optional check, so both keys always appear in the output, amount first
    // and externalReferenceId second.
    writer.name("amount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("externalReferenceId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.externalReferenceId)
  }
}
