/*
 * Reads and writes the payout operation fields of the concrete type OnOperations__CyroTia in
 * GetPayoutOperationDetailsQuery: a required concept string, an optional blockchain transaction
 * hash and four optional nested objects. Each nested object goes to an adapter imported under an
 * alias, such as PayoutPeerAdapter for peer and PayoutRecipientAdapter for recipient. fromJson
 * gathers the six keys in whatever order selectName finds them and builds the result once no
 * listed name is left; toJson emits them in the fixed order of RESPONSE_NAMES. The peer and
 * paymentMethodInstance adapters take a true flag in obj, while the category and recipient
 * adapters do not.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.EmailAvatarAdapter as PayoutRecipientAdapter
import app.graphql.adapter3.OperationPaymentMethodResponseAdapter as PayoutPaymentMethodInstanceAdapter
import app.graphql.adapter3.CurrencyResponseAdapter3 as PayoutPaymentMethodCategoryAdapter
import app.graphql.adapter3.OperationUserAdapter as PayoutPeerAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TransferAdapter : Adapter<GetPayoutOperationDetailsQuery.OnOperations__CyroTia> {
  /**
   * Positions 0 to 5 are the when branches in fromJson, so a name inserted mid-list needs the
   * later branches renumbered.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
      "concept",
      "peer",
      "blockchainTransactionHash",
      "paymentMethodInstance",
      "paymentMethodCategory",
      "recipient",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPayoutOperationDetailsQuery.OnOperations__CyroTia {
    var _concept: String? = null
    var _peer: GetPayoutOperationDetailsQuery.Peer? = null
    var _blockchainTransactionHash: String? = null
    var _paymentMethodInstance: GetPayoutOperationDetailsQuery.PaymentMethodInstance? = null
    var _paymentMethodCategory: GetPayoutOperationDetailsQuery.PaymentMethodCategory? = null
    var _recipient: GetPayoutOperationDetailsQuery.Recipient? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // concept uses the plain String adapter with no nullable wrapper, matching its non-null
        // role in the result.
        0 -> _concept = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        // peer is read with the true flag passed to obj; toJson passes the same flag, and the two
        // must stay matched when either is edited.
        1 -> _peer = Adapters.nullable(Adapters.obj(PayoutPeerAdapter, true)).fromJson(reader,
            customScalarAdapters)
        // Unlike concept, the hash is wrapped in nullable, so a JSON null is accepted and kept as
        // null.
        2 -> _blockchainTransactionHash = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
            .fromJson(reader, customScalarAdapters)
        3 -> _paymentMethodInstance = Adapters.nullable(Adapters.obj(PayoutPaymentMethodInstanceAdapter, true))
            .fromJson(reader, customScalarAdapters)
        // paymentMethodCategory goes to CurrencyResponseAdapter3, imported as
        // PayoutPaymentMethodCategoryAdapter, without the true flag.
        4 -> _paymentMethodCategory = Adapters.nullable(Adapters.obj(PayoutPaymentMethodCategoryAdapter)).fromJson(reader, customScalarAdapters)
        5 -> _recipient = Adapters.nullable(Adapters.obj(PayoutRecipientAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only concept is asserted. If its key was missing, construction throws NullPointerException,
    // while the other five fields simply stay null.
    return GetPayoutOperationDetailsQuery.OnOperations__CyroTia(
      _concept!!,
      _peer,
      _blockchainTransactionHash,
      _paymentMethodInstance,
      _paymentMethodCategory,
      _recipient,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPayoutOperationDetailsQuery.OnOperations__CyroTia,
  ) {
    // All six keys are written on every call, in list order. Each adapter here mirrors its
    // counterpart in fromJson one for one, so a change to a field must be made in both places.
    writer.name("concept")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.concept)

    writer.name("peer")
    Adapters.nullable(Adapters.obj(PayoutPeerAdapter, true)).toJson(writer, customScalarAdapters, value.peer)

    writer.name("blockchainTransactionHash")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.blockchainTransactionHash)

    writer.name("paymentMethodInstance")
    Adapters.nullable(Adapters.obj(PayoutPaymentMethodInstanceAdapter, true)).toJson(writer,
        customScalarAdapters, value.paymentMethodInstance)

    writer.name("paymentMethodCategory")
    Adapters.nullable(Adapters.obj(PayoutPaymentMethodCategoryAdapter)).toJson(writer,
        customScalarAdapters, value.paymentMethodCategory)

    writer.name("recipient")
    Adapters.nullable(Adapters.obj(PayoutRecipientAdapter)).toJson(writer,
        customScalarAdapters, value.recipient)
  }
}
