/*
 * Converts the query Data, which holds a single nullable bridgeCardEndorsementStatus string, to
 * and from JSON. fromJson reads from a reader that is already inside the response object. toJson
 * writes one name/value pair into an object the caller has already opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.BridgeCardEndorsementStatusQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object BridgeCardEndorsementStatusAdapter: Adapter<BridgeCardEndorsementStatusQuery.Data> {
   val RESPONSE_NAMES = listOf("bridgeCardEndorsementStatus")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         BridgeCardEndorsementStatusQuery.Data {
      var _bridgeCardEndorsementStatus: String? = null
      // The loop keeps going only while the next name is the single listed one. If the key
      // repeats, the last value wins. If it is missing, the status stays null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         _bridgeCardEndorsementStatus =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
      }
      return BridgeCardEndorsementStatusQuery.Data(_bridgeCardEndorsementStatus)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BridgeCardEndorsementStatusQuery.Data,
   ) {
      writer.name("bridgeCardEndorsementStatus")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
            customScalarAdapters, value.bridgeCardEndorsementStatus)
   }
}
