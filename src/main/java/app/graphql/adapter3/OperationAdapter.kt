/*
 * Maps the top-level data of GetDlocalDirectWithdrawOperationDetailsQuery, holding one nullable
 * operation object, to and from JSON, delegating the object's fields to OperationDetailsAdapter3.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OperationAdapter : Adapter<GetDlocalDirectWithdrawOperationDetailsQuery.Data> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDlocalDirectWithdrawOperationDetailsQuery.Data {
      var operation: GetDlocalDirectWithdrawOperationDetailsQuery.Operation? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the operation object before the inner adapter reads it, which lets
            // that adapter rewind within the object; nullable() turns a JSON null into a null
            // operation.
            0 -> operation = OperationDetailsAdapter3.obj(true)
               .nullable()
               .fromJson(
                  reader,
                  customScalarAdapters
               )
            else -> break
         }
      }

      return GetDlocalDirectWithdrawOperationDetailsQuery.Data(
         operation = operation
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDlocalDirectWithdrawOperationDetailsQuery.Data) {
      writer.name("operation")
      // A null operation is written as JSON null; otherwise obj opens and closes the object around
      // the fields OperationDetailsAdapter3 writes.
      OperationDetailsAdapter3.obj(true)
         .nullable()
         .toJson(writer, customScalarAdapters, value.operation)
   }

   val RESPONSE_NAMES: List<String> = listOf("operation")
}
