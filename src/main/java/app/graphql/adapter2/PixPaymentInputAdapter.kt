/*
 * Writes the variables of the Pix order initialization mutation: pix on every call through the
 * StringType adapter, and amount only when it is set. Reading always throws IllegalStateException,
 * since this adapter only writes.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.InitializePixOrderMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PixPaymentInputAdapter : Adapter<InitializePixOrderMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitializePixOrderMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: InitializePixOrderMutation) {
    writer.name("pix")
    // pix is wrapped in neither Adapters.nullable nor an Optional check, so every serialized
    // variables object contains a pix key.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.pix)
    // amount is written only when it is a com.apollographql.apollo3.api.Optional.Present. For any other value, the key is left out
    // entirely.
    if (value.amount is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("amount")
      // value.amount is handed over still wrapped in its Optional; Adapters.present receives that
      // wrapper around NullableAnyAdapter, so no registered scalar adapter is looked up for
      // amount.
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
