/*
 * Maps the GooglePay object of CreateVirtualCardProvisioningMutation to and from JSON. Its one
 * field, opaquePaymentCard, goes through the adapter registered for the StringType custom scalar,
 * and PaymentWalletAdapter uses this adapter for its googlePay field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateVirtualCardProvisioningMutation
import app.schema.StringType

object OpaquePaymentCardAdapter :
    Adapter<CreateVirtualCardProvisioningMutation.GooglePay> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateVirtualCardProvisioningMutation.GooglePay {
    var opaquePaymentCard: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 ->
            opaquePaymentCard = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return CreateVirtualCardProvisioningMutation.GooglePay(
      opaquePaymentCard = opaquePaymentCard!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateVirtualCardProvisioningMutation.GooglePay) {
    writer.name("opaquePaymentCard")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.opaquePaymentCard)
  }
  /**
   * The order of this list fixes the index that selectName returns: "opaquePaymentCard" is 0,
   * matching the single branch in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("opaquePaymentCard")
}
