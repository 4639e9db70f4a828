/*
 * Decodes and encodes the availableBalance result of GetValridorAccountBalanceQuery, a single
 * required string read through the custom scalar adapter registered for StringType. fromJson
 * expects the reader to already be inside the JSON object, and toJson writes only the field, so an
 * enclosing adapter must open and close that object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetValridorAccountBalanceQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AvailableBalanceAdapter : Adapter<GetValridorAccountBalanceQuery.ValridorAccountBalance> {
   val RESPONSE_NAMES = listOf("availableBalance")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValridorAccountBalanceQuery.ValridorAccountBalance {
      var availableBalance: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> availableBalance = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // availableBalance!! throws a NullPointerException when the field was absent, so a response
      // without it fails here rather than giving a partial object.
      return GetValridorAccountBalanceQuery.ValridorAccountBalance(
         availableBalance = availableBalance!!
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValridorAccountBalanceQuery.ValridorAccountBalance) {
      writer.name("availableBalance")
         customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.availableBalance)
   }
}
