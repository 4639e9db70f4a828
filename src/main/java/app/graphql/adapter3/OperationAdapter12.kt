/*
 * Converts the Data of the direct withdraw operation details query. Its only key is a nullable
 * operation object, decoded by StellarDirectWithdrawFieldAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object OperationAdapter12: Adapter<GetStellarDirectWithdrawOperationDetailsQuery.Data> {
   val RESPONSE_NAMES = listOf("operation")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetStellarDirectWithdrawOperationDetailsQuery.Data {
      var _operation:
            GetStellarDirectWithdrawOperationDetailsQuery.Operation? =
               null
      // The loop runs only while the next name is operation. If that key is absent, Data holds a
      // null operation.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         _operation =
            Adapters.nullable(Adapters.obj(StellarDirectWithdrawFieldAdapter, true)).fromJson(reader,
            customScalarAdapters)
      }
      return GetStellarDirectWithdrawOperationDetailsQuery.Data(_operation)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetStellarDirectWithdrawOperationDetailsQuery.Data,
   ) {
      writer.name("operation")
      // This passes the same true flag to obj as fromJson does, so output goes through the same
      // wrapper it is read with.
      Adapters.nullable(Adapters.obj(StellarDirectWithdrawFieldAdapter, true)).toJson(writer,
            customScalarAdapters, value.operation)
   }
}
