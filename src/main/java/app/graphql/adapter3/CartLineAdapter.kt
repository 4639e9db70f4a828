/*
 * Reads and writes one GetPurchaseQuery.PurchaseItem as JSON, matching keys by their index in
 * RESPONSE_NAMES and handing each value to an id, amount, int or string adapter. fromJson collects
 * the four fields in any order and then constructs the item. toJson emits them as name/value pairs
 * into an object the caller has already opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPurchaseQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.IntAdapter
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartLineAdapter : Adapter<GetPurchaseQuery.PurchaseItem> {
  val RESPONSE_NAMES = listOf(
      "id",
      "amount",
      "quantity",
      "description"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPurchaseQuery.PurchaseItem {
    var id: String? = null
    var amount: Any? = null
    var quantity: Int? = null
    var description: String? = null
    // The loop ends on the first result outside 0 to 3. The branch numbers must stay aligned with
    // the order of RESPONSE_NAMES.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All four fields are forced with !!, so an object missing, say, quantity fails here with
    // NullPointerException instead of producing an item with a default count.
    return GetPurchaseQuery.PurchaseItem(
        id = id!!,
        amount = amount!!,
        quantity = quantity!!,
        description = description!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPurchaseQuery.PurchaseItem) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("amount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("quantity")
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("description")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)
  }
  }
