/*
 * Converts CreatePushProvisioningRequest, the object nested in the data handled by
 * CreatePushProvisioningResponseAdapter, to and from JSON. Its walletProvider value is delegated
 * to WalletProviderAdapter and its googlePay object to OpaquePaymentCardAdapter. Both are wrapped
 * as nullable, so either may be missing or null without failing.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.WalletProviderAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateVirtualCardProvisioningMutation
import app.schema.WalletProvider

object PaymentWalletAdapter :
    Adapter<CreateVirtualCardProvisioningMutation.CreatePushProvisioningRequest> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      CreateVirtualCardProvisioningMutation.CreatePushProvisioningRequest {
    var walletProvider: WalletProvider? = null
    var googlePay: CreateVirtualCardProvisioningMutation.GooglePay? = null
    while(true) {
      // For an object that lists googlePay before walletProvider, selectName yields 1 and then 0,
      // so key order in the JSON does not matter; any result other than 0 or 1 ends reading.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 ->
            walletProvider = Adapters.nullable(WalletProviderAdapter).fromJson(reader, customScalarAdapters)
        1 -> googlePay =
            Adapters.nullable(Adapters.obj(OpaquePaymentCardAdapter)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return CreateVirtualCardProvisioningMutation.CreatePushProvisioningRequest(
      walletProvider = walletProvider,
      googlePay = googlePay
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateVirtualCardProvisioningMutation.CreatePushProvisioningRequest) {
    writer.name("walletProvider")
    Adapters.nullable(WalletProviderAdapter).toJson(writer, customScalarAdapters, value.walletProvider)
    writer.name("googlePay")
    Adapters.nullable(Adapters.obj(OpaquePaymentCardAdapter)).toJson(writer,
        customScalarAdapters, value.googlePay)
  }
  /**
   * These indices must stay aligned with the branches in fromJson: 0 is walletProvider and 1 is
   * googlePay.
   */
  val RESPONSE_NAMES: List<String> = listOf("walletProvider", "googlePay")
}
