/*
 * Reads and writes the MakeStellarDirectWithdraw object in the
 * CreateDALLABEXDirectOperationMutation response on behalf of
 * MakeStellarDirectWithdrawDataAdapter. fromJson gathers six fields into local variables as their
 * keys arrive, in any order, then builds the object and requires every field except memo. toJson
 * writes the six keys in the fixed order of RESPONSE_NAMES, so a read followed by a write gives
 * the same fields back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateDALLABEXDirectOperationMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StellarWithdrawInputAdapter : Adapter<CreateDALLABEXDirectOperationMutation.MakeStellarDirectWithdraw> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.mutations.CreateDALLABEXDirectOperationMutation.MakeStellarDirectWithdraw {
    // sourceAmount is held as Any, so whatever AnyAdapter yields is stored as it is, and no
    // numeric conversion happens in this adapter.
    var sourceAmount: Any? = null
    var destCurrency: String? = null
    var destAddress: String? = null
    var userId: String? = null
    var operationId: String? = null
    var memo: String? = null

    while (true) {
      // Branch numbers 0 to 5 follow the order of RESPONSE_NAMES. Inserting a name in the middle
      // of that list would shift every later index and misroute values.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> sourceAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> destCurrency = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        2 -> destAddress = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        3 -> userId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        4 -> operationId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // memo is the only field read through a nullable wrapper, which matches its nullable type.
        5 -> memo = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Five fields are required. For example, a response carrying every key except destAddress
    // reaches destAddress!! with null and throws NullPointerException. A response lacking only
    // memo builds normally with memo = null.
    return CreateDALLABEXDirectOperationMutation.MakeStellarDirectWithdraw(
      sourceAmount = sourceAmount!!,
      destCurrency = destCurrency!!,
      destAddress = destAddress!!,
      userId = userId!!,
      operationId = operationId!!,
      memo = memo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateDALLABEXDirectOperationMutation.MakeStellarDirectWithdraw,
  ) {
    writer.name("sourceAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceAmount)

    writer.name("destCurrency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.destCurrency)

    writer.name("destAddress")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.destAddress)

    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.userId)

    writer.name("operationId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)

    writer.name("memo")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.memo)
  }

  val RESPONSE_NAMES: List<String> = listOf("sourceAmount", "destCurrency", "destAddress",
      "userId", "operationId", "memo")
}
