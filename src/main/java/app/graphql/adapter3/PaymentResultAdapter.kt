/*
 * Converts the payment variant of an operation in GetPaymentOperationDetailsQuery between JSON and
 * OnOperations__Payment. fromJson collects four fields by their index in RESPONSE_NAMES, then
 * builds the result, requiring payment, description and paymentType. toJson writes them back in
 * the same order. paymentType is read with TokenScalarAdapter.fromJson and written with
 * TokenScalarAdapter.writeValue. confirmationMessage uses the adapter registered for
 * LimitedStringSchema rather than StringType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.TokenScalarAdapter
import app.schema.LimitedStringSchema
import app.schema.PaymentType
import app.schema.StringType

object PaymentResultAdapter : Adapter<GetPaymentOperationDetailsQuery.OnOperations__Payment> {
  val RESPONSE_NAMES: List<String> = listOf("payment", "description", "paymentType",
      "confirmationMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaymentOperationDetailsQuery.OnOperations__Payment {
    var payment: GetPaymentOperationDetailsQuery.Payment? = null
    var description: String? = null
    var paymentType: PaymentType? = null
    var confirmationMessage: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The second argument to Adapters.obj is true here, unlike the other object fields in these
        // adapters.
        0 -> payment = Adapters.obj(InlinePurchaseFragmentAdapter,
            true).fromJson(reader, customScalarAdapters)
        // description has no nullable wrapper, unlike confirmationMessage, since the result
        // requires it.
        1 -> description =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        2 -> paymentType = TokenScalarAdapter.fromJson(reader, customScalarAdapters)
        3 -> confirmationMessage =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // The !! checks make payment, description and paymentType mandatory. A response lacking, say,
    // description leaves that local null, and the constructor call throws NullPointerException
    // before any object is built.
    return GetPaymentOperationDetailsQuery.OnOperations__Payment(
      payment = payment!!,
      description = description!!,
      paymentType = paymentType!!,
      confirmationMessage = confirmationMessage,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaymentOperationDetailsQuery.OnOperations__Payment,
  ) {
    writer.name("payment")
    Adapters.obj(InlinePurchaseFragmentAdapter, true).toJson(writer, customScalarAdapters,
        value.payment)
    writer.name("description")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.description)
    writer.name("paymentType")
    // paymentType is non-null in the value, so no nullable wrapper surrounds the write.
    TokenScalarAdapter.writeValue(writer, customScalarAdapters, value.paymentType)
    writer.name("confirmationMessage")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type)).toJson(writer, customScalarAdapters,
        value.confirmationMessage)
  }
}
