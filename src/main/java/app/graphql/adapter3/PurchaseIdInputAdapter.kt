/*
 * Serializes the optional "purchaseId" variable of GetPurchaseQuery, writing the key only when its
 * value is Present. Reading always throws.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPurchaseQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.schema.UuidType

object PurchaseIdInputAdapter : Adapter<GetPurchaseQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPurchaseQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPurchaseQuery
  ) {
    // An Absent value leaves the key out entirely, which is not the same as sending null. A
    // Present value is unwrapped by Adapters.present and its content goes through the nullable
    // UuidType adapter.
    if (value.purchaseId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("purchaseId")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)))
          .toJson(writer, customScalarAdapters, value.purchaseId)
    }
  }
}
