/*
 * Parses and writes GetEnterprisePayinQuery's PurchaseItem, a flat object with four required
 * fields. id is a UUID scalar mapped to String, amount is an untyped value, quantity is an Int and
 * description is a String. Each key is matched by its position in RESPONSE_NAMES, and toJson
 * writes the same four keys in that order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetEnterprisePayinQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemAdapter : Adapter<GetEnterprisePayinQuery.PurchaseItem> {
  val RESPONSE_NAMES = listOf(
    "id",
    "amount",
    "quantity",
    "description"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnterprisePayinQuery.PurchaseItem {
    var id: String? = null
    // amount is typed Any, so whatever AnyAdapter returns is kept without a fixed numeric type.
    var amount: Any? = null
    var quantity: Int? = null
    var description: String? = null
    while (true) {
      // selectName returns the key's index in RESPONSE_NAMES; for example, "quantity" gives 2 and
      // "description" gives 3. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> amount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        // The quantity is read as an Int. A value of another type fails in IntAdapter.
        2 -> quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four values go through !!, so a missing or null field makes the parse throw instead of
    // building a partial item.
    return GetEnterprisePayinQuery.PurchaseItem(
      id = id!!,
      amount = amount!!,
      quantity = quantity!!,
      description = description!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnterprisePayinQuery.PurchaseItem) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("amount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("quantity")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("description")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)
  }
}
