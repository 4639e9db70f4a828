/*
 * Describes a GraphQL mutation that requests Google Pay push provisioning. Callers build it with a
 * required googlePay request and an optional walletProvider, and serializeVariables hands the
 * whole instance to GooglePayInputAdapter to write the variables. Responses are parsed by
 * CreatePushProvisioningResponseAdapter into the nested Data, CreatePushProvisioningRequest and
 * GooglePay classes. Their shape mirrors the selection set in OPERATION_DOCUMENT.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.CreatePushProvisioningResponseAdapter
import app.graphql.adapter2.GooglePayInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.VersionedOperation
import app.schema.MutationSchema
import app.schema.PushProvisioningGooglePayRequest
import app.schema.WalletProvider
import app.selections.CreatePushProvisioningRequestMutation

data class CreateVirtualCardProvisioningMutation(
  val googlePay: PushProvisioningGooglePayRequest,
  val walletProvider: Optional<WalletProvider> = Optional.Absent,
) : VersionedOperation<CreateVirtualCardProvisioningMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this rather than single fields, so the adapter reads googlePay and walletProvider
    // from the instance itself.
    GooglePayInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = Adapters.obj(CreatePushProvisioningResponseAdapter,
      false)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(
        CreatePushProvisioningRequestMutation.__root).build()

  /**
   * Replaces the generated data-class toString with a fixed label followed by both variables.
   */
  override fun toString(): String =
      "CreateVirtualCardProvisioningRequestMutation(googlePay=$googlePay, walletProvider=$walletProvider)"

  data class Data(
    val createPushProvisioningRequest: CreatePushProvisioningRequest?,
  ) : Operation.Builder

  data class CreatePushProvisioningRequest(
    val walletProvider: WalletProvider?,
    val googlePay: GooglePay?,
  )

  /**
   * opaquePaymentCard is non-null here, while the googlePay field that holds this object in
   * CreatePushProvisioningRequest may be null.
   */
  data class GooglePay(
    val opaquePaymentCard: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "243ca3ffb11dcab5420c1fa078cce31a5723d2a277e4734c24b17134ac5a8386"

    const val OPERATION_NAME: String = "CreateVirtualCardProvisioningRequest"

    val OPERATION_DOCUMENT: String =
        "mutation CreateVirtualCardProvisioningRequest(\$googlePay: PushProvisioning__GooglePayRequest!, \$walletProvider: PushProvisioning__WalletProvider) { createPushProvisioningRequest(googlePay: \$googlePay, walletProvider: \$walletProvider) { walletProvider googlePay { opaquePaymentCard } } }"
  }
}
