/*
 * Maps one line item of the payment operation details query between JSON and the Item class, four
 * fields in each direction. fromJson matches names in whatever order the JSON gives them, and a
 * repeated name overwrites the earlier value. It requires all four fields at the end. toJson
 * always writes them in RESPONSE_NAMES order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LineItemAdapter : Adapter<GetPaymentOperationDetailsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "description", "quantity", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.Item {
      var _amount: Any? = null
      var _description: String? = null
      var _quantity: Int? = null
      var _id: String? = null
      // The loop stops once selectName yields an index that no branch handles, as at the end of
      // the object.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // amount is typed Any? and decoded by Adapters.AnyAdapter, while quantity is decoded by Adapters.IntAdapter as an
          // Int.
          0 -> _amount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          2 -> _quantity = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // id is read as a String through the UuidType scalar registration, not the plain String
          // one, so the adapter registered there decides how it is parsed and written.
          3 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four are non-null in Item, so a response lacking, say, quantity fails here with a
      // NullPointerException even if the other three were read.
      return GetPaymentOperationDetailsQuery.Item(
              amount = _amount!!,
              description = _description!!,
              quantity = _quantity!!,
              id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentOperationDetailsQuery.Item,
    ) {
      run {
        writer.name("amount")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("description")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)
        writer.name("quantity")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      }
    }
}
