/*
 * Converts the sell rate info object of the paginated operations query. It has an id, two required
 * amounts, four optional fund amounts and __typename. fromJson stores each key by its index in
 * RESPONSE_NAMES and stops at the first unmatched result. It then rejects a missing id, netAmount,
 * grossAmount or __typename through !!. toJson writes all eight keys back in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationsPaginatedQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

object TransactionAmountsAdapter: Adapter<OperationsPaginatedQuery.SellRateInfo> {
   /**
    * Index 7 is __typename, the last branch in fromJson, so the order here and the when branches
    * must stay aligned.
    */
   val RESPONSE_NAMES = listOf("id", "netAmount", "grossAmount", "fundsToReceiveMaker",
         "fundsToReceiveTaker", "fundsToSendMaker", "fundsToSendTaker", "__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         OperationsPaginatedQuery.SellRateInfo {
      var _id: String? = null
      var _netAmount: Any? = null
      var _grossAmount: Any? = null
      var _fundsToReceiveMaker: Any? = null
      var _fundsToReceiveTaker: Any? = null
      var _fundsToSendMaker: Any? = null
      var _fundsToSendTaker: Any? = null
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // id is decoded with the adapter returned for UuidType but kept as a String. The
            // custom scalar setup must therefore give a String-producing adapter for that type.
            0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
            // netAmount and grossAmount use AnyAdapter and are !!-checked later, while the four
            // fund amounts below may be absent.
            1 -> _netAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
            2 -> _grossAmount = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _fundsToReceiveMaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            4 -> _fundsToReceiveTaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            5 -> _fundsToSendMaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            6 -> _fundsToSendTaker = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            7 -> __typename =
               customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // An object with an id, netAmount 5 and grossAmount 5 but no __typename reaches here with
      // __typename null and throws a NullPointerException. Missing fund amounts just stay null.
      return OperationsPaginatedQuery.SellRateInfo(id = _id!!, netAmount = _netAmount!!,
            grossAmount = _grossAmount!!, fundsToReceiveMaker = _fundsToReceiveMaker,
            fundsToReceiveTaker = _fundsToReceiveTaker, fundsToSendMaker = _fundsToSendMaker,
            fundsToSendTaker = _fundsToSendTaker, __typename = __typename!!)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OperationsPaginatedQuery.SellRateInfo,
   ) {
      writer.name("id")
      // id is written through the same UuidType adapter that fromJson reads it with, so this
      // output can be read back.
      customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("netAmount")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.netAmount)
      writer.name("grossAmount")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.grossAmount)
      writer.name("fundsToReceiveMaker")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveMaker)
      writer.name("fundsToReceiveTaker")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceiveTaker)
      writer.name("fundsToSendMaker")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendMaker)
      writer.name("fundsToSendTaker")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSendTaker)
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
            value.__typename)
   }
}
