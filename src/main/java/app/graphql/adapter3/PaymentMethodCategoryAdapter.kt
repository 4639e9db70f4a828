/*
 * Maps the root data of GetPaymentMethodCategoryByIdQuery to and from JSON. Its one field,
 * paymentMethodCategory, may be null, and its object is handled by PaymentMethodAdapter4.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodCategoryByIdQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object PaymentMethodCategoryAdapter :
    Adapter<GetPaymentMethodCategoryByIdQuery.Data> {
  val RESPONSE_NAMES = listOf(
    "paymentMethodCategory"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentMethodCategoryByIdQuery.Data {
    var __paymentMethodCategory: GetPaymentMethodCategoryByIdQuery.PaymentMethodCategory? = null

    // Index 0 of RESPONSE_NAMES is paymentMethodCategory, and any other selectName result ends
    // reading, so a response without that key yields Data with a null category.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __paymentMethodCategory = Adapters.nullable<GetPaymentMethodCategoryByIdQuery.PaymentMethodCategory>(Adapters.obj(PaymentMethodAdapter4, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return GetPaymentMethodCategoryByIdQuery.Data(
      paymentMethodCategory = __paymentMethodCategory
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaymentMethodCategoryByIdQuery.Data,
  ) {
    writer.name("paymentMethodCategory")
    // Uses the same nullable wrapper, with the flag true, as fromJson, so a value written here
    // reads back through the same path.
    Adapters.nullable<GetPaymentMethodCategoryByIdQuery.PaymentMethodCategory>(Adapters.obj(PaymentMethodAdapter4,
        true)).toJson(writer, customScalarAdapters, value.paymentMethodCategory)
  }
}
