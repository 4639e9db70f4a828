/*
 * Writes a CalneTiaQuery as one "amount" entry through the untyped AnyAdapter; reading one always
 * throws, so the adapter serves writing only.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.CalneTiaQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountInputAdapter2 : Adapter<CalneTiaQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CalneTiaQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CalneTiaQuery,
  ) {
    // No object is opened or closed here; the writer must already be inside one.
    writer.name("amount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
  }
}
