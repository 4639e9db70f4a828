/*
 * Converts the top-level data of GetPaymentMethodInstancesQuery, which holds "me" and a payment
 * method category, each handled by its own object adapter. Both fields are optional, so fromJson
 * accepts either one being absent or null, and toJson writes both keys on every call.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MeAndPaymentCategoryAdapter : Adapter<GetPaymentMethodInstancesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("me", "paymentMethodCategory")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentMethodInstancesQuery.Data {
    // Each field starts as null and keeps that value unless its key is present, so a response
    // containing only "me" yields paymentMethodCategory = null.
    var _me: GetPaymentMethodInstancesQuery.Me? = null
    var _paymentMethodCategory: GetPaymentMethodInstancesQuery.PaymentMethodCategory? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // SecurityHubAdapter2 parses "me" and InstanceGroupAdapter parses "paymentMethodCategory".
        // Swapping the indices would feed each object to the wrong adapter.
        0 -> _me = Adapters.nullable(Adapters.obj(SecurityHubAdapter2)).fromJson(reader,
            customScalarAdapters)
        1 -> _paymentMethodCategory = Adapters.nullable(Adapters.obj(InstanceGroupAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetPaymentMethodInstancesQuery.Data(
      me = _me,
      paymentMethodCategory = _paymentMethodCategory
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaymentMethodInstancesQuery.Data,
  ) {
    writer.name("me")
    Adapters.nullable(Adapters.obj(SecurityHubAdapter2)).toJson(writer, customScalarAdapters,
        value.me)
    writer.name("paymentMethodCategory")
    Adapters.nullable(Adapters.obj(InstanceGroupAdapter)).toJson(writer, customScalarAdapters,
        value.paymentMethodCategory)
  }
}
