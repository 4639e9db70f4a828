/*
 * Serializes the input of MakeValridorDirectAddOperation into GraphQL variables as JSON name/value
 * pairs. Only toJson does any work, and fromJson rejects reading the type back. Both amount fields
 * are optional and are emitted only when wrapped as Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.MakeValridorDirectAddOperation

object AmountInputAdapter : Adapter<MakeValridorDirectAddOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeValridorDirectAddOperation {
    // Reading this type from a response is not supported, so every call fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeValridorDirectAddOperation,
  ) {
    // Optional fields are only written when a value is present
    value.sourceAmount.let {
      // An Absent value writes no key at all, so the server sees the field as unset rather than as
      // null.
      if (it !is com.apollographql.apollo3.api.Optional.Present) return@let
      writer.name("sourceAmount")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, it)
    }

    // Checked after sourceAmount, so when both amounts are present, sourceAmount comes first in
    // the output.
    value.destAmount.let {
      if (it !is com.apollographql.apollo3.api.Optional.Present) return@let
      writer.name("destAmount")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, it)
    }

  }
}
