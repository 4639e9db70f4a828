/*
 * Serializes the two variables of the payment-method-category lookup query into an object the
 * caller has opened. Both variables are required and are written on every call.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.GetPaymentMethodCategoryByIdQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PaymentMethodInputAdapter : Adapter<GetPaymentMethodCategoryByIdQuery> {

  /**
   * Always throws, so this adapter serves only for writing variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentMethodCategoryByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentMethodCategoryByIdQuery) {
    writer.name("paymentMethodCategoryId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodCategoryId)

    // operationType goes through CurrencyIdScalarAdapter.writeValue, the same call the
    // rate-with-fee variables use for their own operationType.
    writer.name("operationType")
    CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
  }
}
