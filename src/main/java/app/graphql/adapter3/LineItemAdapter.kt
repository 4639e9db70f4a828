package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for a line item of GetPaymentOperationDetailsQuery; all four fields are required.
 */
object LineItemAdapter : b_2<GetPaymentOperationDetailsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "description", "quantity", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetPaymentOperationDetailsQuery.Item {
      var _amount: Any? = null
      var _description: String? = null
      var _quantity: Int? = null
      var _id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // amount is typed Any? and decoded by d_2.g, while quantity is decoded by d_2.b as an
          // Int.
          0 -> _amount = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> _description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          2 -> _quantity = d_2.b.fromJson(reader, customScalarAdapters)
          // id is read through the UuidType adapter but kept as a String.
          3 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the four keys missing makes its !! throw, so a partial item is never built.
      return GetPaymentOperationDetailsQuery.Item(
              amount = _amount!!,
              description = _description!!,
              quantity = _quantity!!,
              id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: x_2,
      value: GetPaymentOperationDetailsQuery.Item,
    ) {
      run {
        writer.name("amount")
        d_2.g.toJson(writer, customScalarAdapters, value.amount)
        writer.name("description")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)
        writer.name("quantity")
        d_2.b.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      }
    }
}
