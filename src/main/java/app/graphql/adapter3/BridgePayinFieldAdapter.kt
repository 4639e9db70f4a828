/*
 * Reads and writes the bridge pay-in branch of a payment operation in two passes over one JSON
 * object. The first pass takes only __typename. The reader is then rewound to the start of that
 * same object, and a second pass picks out payin, which PaymentResponseAdapter reads as a nested
 * object. The result pairs the type name with a wrapper around the payin.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * The bridge pay-in branch of a payment operation: its type name, then (from the same object) the
 * inline fragment's payin, read by PaymentResponseAdapter.
 */
internal object BridgePayinFieldAdapter : Adapter<GetPaymentOperationDetailsQuery.OnOperations__BridgePayin> {
  private val RESPONSE_NAMES = listOf("__typename")
  private val PAYIN_NAMES = listOf("payin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentOperationDetailsQuery.OnOperations__BridgePayin {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
    }
    // The rewind returns the reader to the start of the current object, so the second loop can
    // look for payin among the names the first loop already went past.
    reader.rewind()
    var payin: GetPaymentOperationDetailsQuery.Payin? = null
    while (true) {
      when (reader.selectName(PAYIN_NAMES)) {
        0 -> payin = Adapters.nullable(Adapters.obj(PaymentResponseAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // payin is read before this check runs, so a missing __typename is only reported, as an
    // IllegalStateException, after the whole object has been consumed. A missing payin just stays
    // null.
    return GetPaymentOperationDetailsQuery.OnOperations__BridgePayin(
      checkNotNull(typename) { "__typename was not found" },
      GetPaymentOperationDetailsQuery.OnOperations__BridgePayin1(payin),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentOperationDetailsQuery.OnOperations__BridgePayin) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    writer.name("payin")
    Adapters.nullable(Adapters.obj(PaymentResponseAdapter, false)).toJson(writer, customScalarAdapters, value.onOperations__BridgePayin.payin)
  }
}
