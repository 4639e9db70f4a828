/*
 * Converts the data object of CreateVirtualCardProvisioningMutation to and from JSON. Its single
 * nullable createPushProvisioningRequest field is delegated to PaymentWalletAdapter, wrapped by
 * Adapters.obj and Adapters.nullable. fromJson fills a local from each matched name and builds
 * Data once the reader stops matching, and toJson writes the same field under the same name.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateVirtualCardProvisioningMutation

object CreatePushProvisioningResponseAdapter :
    Adapter<CreateVirtualCardProvisioningMutation.Data> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CreateVirtualCardProvisioningMutation.Data {
    var createPushProvisioningRequest:
        CreateVirtualCardProvisioningMutation.CreatePushProvisioningRequest? = null
    while(true) {
      // Index 0 is the position of "createPushProvisioningRequest" in RESPONSE_NAMES; any other
      // result ends the loop, and a field that never appears leaves the value null.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 ->
            createPushProvisioningRequest =
                Adapters.nullable(Adapters.obj(PaymentWalletAdapter)).fromJson(reader,
                    customScalarAdapters)
        else -> break
      }
    }
    return CreateVirtualCardProvisioningMutation.Data(
      createPushProvisioningRequest = createPushProvisioningRequest
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateVirtualCardProvisioningMutation.Data) {
    writer.name("createPushProvisioningRequest")
    Adapters.nullable(Adapters.obj(PaymentWalletAdapter)).toJson(writer, customScalarAdapters,
        value.createPushProvisioningRequest)
  }
  val RESPONSE_NAMES: List<String> = listOf("createPushProvisioningRequest")
}
