/*
 * Reads and writes the payment method string of the direct withdraw fragment of the last-operation
 * query. It uses the String adapter that customScalarAdapters returns for StringType, wrapped as
 * nullable.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.LastOperationPaymentMethodQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * Converts the Drarera direct withdraw fragment, which carries a single nullable payment method
 * string.
 */
object DrareraPaymentMethodAdapter: Adapter<LastOperationPaymentMethodQuery.OnOperations__DrareraDirectWithdraw> {
   val RESPONSE_NAMES = listOf("drareraPaymentMethod")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         LastOperationPaymentMethodQuery.OnOperations__DrareraDirectWithdraw {
      var _drareraPaymentMethod: String? = null
      // Only index 0 keeps the loop going. An absent key yields a fragment with a null method, and
      // a repeated key keeps the last value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         _drareraPaymentMethod =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
      }
      return LastOperationPaymentMethodQuery.OnOperations__DrareraDirectWithdraw(_drareraPaymentMethod)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LastOperationPaymentMethodQuery.OnOperations__DrareraDirectWithdraw,
   ) {
      // No beginObject is called here, so the caller must already have opened the object this
      // fragment sits in.
      writer.name("drareraPaymentMethod")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
            customScalarAdapters, value.drareraPaymentMethod)
   }
}
