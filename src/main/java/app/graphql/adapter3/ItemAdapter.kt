package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetEnterprisePayinQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps one purchase item of an enterprise payin. All four fields are required.
 */
object ItemAdapter : b_2<GetEnterprisePayinQuery.PurchaseItem> {
  val RESPONSE_NAMES = listOf(
    "id",
    "amount",
    "quantity",
    "description"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetEnterprisePayinQuery.PurchaseItem {
    var id: String? = null
    // The amount is kept as Any and is not converted to a number type here.
    var amount: Any? = null
    var quantity: Int? = null
    var description: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters) as String?
        1 -> amount = d_2.g.fromJson(reader, customScalarAdapters)
        // The quantity is cast to Int. A value of another type fails the cast.
        2 -> quantity = d_2.b.fromJson(reader, customScalarAdapters) as Int?
        3 -> description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Any missing field fails here with a null-pointer exception instead of giving a partial item.
    return GetEnterprisePayinQuery.PurchaseItem(
      id = id!!,
      amount = amount!!,
      quantity = quantity!!,
      description = description!!
    )
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetEnterprisePayinQuery.PurchaseItem) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("amount")
    d_2.g.toJson(writer, customScalarAdapters, value.amount)
    writer.name("quantity")
    d_2.b.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("description")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)
  }
}
