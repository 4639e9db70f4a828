package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetValridorAccountBalanceQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps the available balance, which is kept as a String, not a number.
 */
object AvailableBalanceAdapter : b_2<GetValridorAccountBalanceQuery.ValridorAccountBalance> {
   val RESPONSE_NAMES = listOf("availableBalance")
   override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetValridorAccountBalanceQuery.ValridorAccountBalance {
      var availableBalance: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> availableBalance = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The balance is required; a response without it throws here instead of yielding a null
      // balance.
      return GetValridorAccountBalanceQuery.ValridorAccountBalance(
         availableBalance = availableBalance!!
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetValridorAccountBalanceQuery.ValridorAccountBalance) {
      writer.name("availableBalance")
         customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.availableBalance)
   }
}
