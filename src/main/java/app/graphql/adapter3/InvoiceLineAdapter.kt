/*
 * Parses and writes one GetPaymentOperationDetailsQuery.PurchaseItem. The field set and adapters
 * match CartLineAdapter, but the result type belongs to this query, so the two adapters cannot be
 * swapped. fromJson gathers id, amount, quantity and description by their index in RESPONSE_NAMES
 * and then builds the item. toJson writes the four pairs in that same order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.IntAdapter
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InvoiceLineAdapter : Adapter<GetPaymentOperationDetailsQuery.PurchaseItem> {
  val RESPONSE_NAMES = listOf(
      "id",
      "amount",
      "quantity",
      "description"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.PurchaseItem {
    var id: String? = null
    var amount: Any? = null
    var quantity: Int? = null
    var description: String? = null
    // Keys can arrive in any order, and a repeated key overwrites the earlier value. A result
    // outside 0 to 3 stops the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Every field is forced with !!, so a missing description, for example, throws
    // NullPointerException here rather than yielding an empty string.
    return GetPaymentOperationDetailsQuery.PurchaseItem(
        id = id!!,
        amount = amount!!,
        quantity = quantity!!,
        description = description!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentOperationDetailsQuery.PurchaseItem) {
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
