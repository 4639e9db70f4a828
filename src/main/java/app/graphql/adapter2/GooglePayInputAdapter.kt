/*
 * Serializes the variables of CreateVirtualCardProvisioningMutation: a required googlePay object,
 * encoded through ClientInfoInputAdapter, followed by an optional walletProvider. fromJson is
 * unsupported because the type only travels as input.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.adapter4.ClientInfoInputAdapter
import app.graphql.adapter4.WalletProviderAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateVirtualCardProvisioningMutation

object GooglePayInputAdapter : Adapter<CreateVirtualCardProvisioningMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateVirtualCardProvisioningMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateVirtualCardProvisioningMutation,
  ) {
    // googlePay is always written before walletProvider, so its key comes first in the output.
    writer.name("googlePay")
    Adapters.obj(ClientInfoInputAdapter).toJson(writer, customScalarAdapters, value.googlePay)
    // Optional fields are only written when a value is present
    value.walletProvider.let {
      // Absent skips the key entirely. Present goes through the nullable WalletProviderAdapter, so
      // the value it carries may be null.
      if (it !is com.apollographql.apollo3.api.Optional.Present) return@let
      writer.name("walletProvider")
      Adapters.present(Adapters.nullable(WalletProviderAdapter)).toJson(writer, customScalarAdapters, it)
    }

  }
}
