/*
 * Reads and writes a polymorphic operation node of LastOperationPaymentMethodQuery. fromJson first
 * collects __typename and operationType. Then, for each of three type conditions matching that
 * typename, it rewinds the reader and gives the whole object to that fragment's adapter. toJson
 * writes the two shared fields and lets each non-null fragment adapter add its own fields to the
 * same JSON object. The reader must support rewinding.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LastOperationPaymentMethodQuery
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.schema.OperationsType
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes

internal object OperationResultAdapter2 : Adapter<LastOperationPaymentMethodQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LastOperationPaymentMethodQuery.Node {
      var __typename: String? = null
      var operationType: OperationsType? = null
      var onOperations__Sell: LastOperationPaymentMethodQuery.OnOperations__Sell? = null
      var onOperations__DirectDlocal: LastOperationPaymentMethodQuery.OnOperationsDirectDlocal? = null
      var onOperations__DrareraDirectWithdraw:
          LastOperationPaymentMethodQuery.OnOperations__DrareraDirectWithdraw? = null

      // This first pass only collects the two shared fields. The remaining fields are read by the
      // fragment adapters after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
          1 -> operationType = CurrencyIdScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type condition can be decided without __typename, so an object lacking it fails here
      // with IllegalStateException before any fragment check.
      check (__typename != null) { "__typename was not found" }

      // Each condition is checked on its own, so a typename matching several conditions fills
      // several fragments, and one matching none leaves all three null. Example: __typename
      // "Operations__Sell" fills only onOperations__Sell.
      if (possibleTypes("Operations__Sell").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        // rewind moves back to the start of this object, which the loop above already consumed, so
        // the fragment adapter sees every field.
        reader.rewind()
        onOperations__Sell = MakerPaymentMethodAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Operations__DirectDlocal").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        onOperations__DirectDlocal = PaymentMethodQueryAdapter.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Operations__DrareraDirectWithdraw").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        reader.rewind()
        onOperations__DrareraDirectWithdraw = DrareraPaymentMethodAdapter.fromJson(reader, customScalarAdapters)
      }

      return LastOperationPaymentMethodQuery.Node(
          __typename = __typename!!,
          operationType = operationType,
          onOperations__Sell = onOperations__Sell,
          onOperations__DirectDlocal = onOperations__DirectDlocal,
          onOperations__DrareraDirectWithdraw = onOperations__DrareraDirectWithdraw,
      )
    }

    /**
     * No nested fragment object is opened. Fragment fields are written inline after operationType,
     * matching how fromJson read them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastOperationPaymentMethodQuery.Node) {
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      writer.name("operationType")
      CurrencyIdScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.operationType)
      if (value.onOperations__Sell != null) {
        MakerPaymentMethodAdapter.toJson(writer, customScalarAdapters, value.onOperations__Sell)
      }
      if (value.onOperations__DirectDlocal != null) {
        PaymentMethodQueryAdapter.toJson(writer, customScalarAdapters, value.onOperations__DirectDlocal)
      }
      if (value.onOperations__DrareraDirectWithdraw != null) {
        DrareraPaymentMethodAdapter.toJson(writer, customScalarAdapters, value.onOperations__DrareraDirectWithdraw)
      }
    }

    /**
     * Only the fields shared by every type condition are listed here. Fragment fields are read by
     * the fragment adapters.
     */
    val RESPONSE_NAMES = listOf("__typename", "operationType")
}
