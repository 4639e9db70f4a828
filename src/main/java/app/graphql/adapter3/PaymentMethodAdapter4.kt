/*
 * Converts the PaymentMethodCategory object of GetPaymentMethodCategoryByIdQuery into __typename
 * and a paymentMethod part that PaymentMethodResponseAdapter handles. fromJson looks for
 * __typename, rewinds to the object start, and has PaymentMethodResponseAdapter parse the whole
 * object again. toJson mirrors this by writing __typename and then the part's fields into the same
 * object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.PaymentMethodResponseAdapter
import app.graphql.operations.GetPaymentMethodCategoryByIdQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object PaymentMethodAdapter4 : Adapter<GetPaymentMethodCategoryByIdQuery.PaymentMethodCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodCategoryByIdQuery.PaymentMethodCategory {
    var __typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The second pass needs the object from its beginning. A reader that cannot rewind makes this
    // step fail.
    reader.rewind()
    val paymentMethod0 = PaymentMethodResponseAdapter.fromJson(reader, customScalarAdapters)

    // The !! turns an absent __typename into a NullPointerException.
    return GetPaymentMethodCategoryByIdQuery.PaymentMethodCategory(__typename!!, paymentMethod0)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodCategoryByIdQuery.PaymentMethodCategory) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    // The part's fields follow __typename without a separate key.
    PaymentMethodResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
