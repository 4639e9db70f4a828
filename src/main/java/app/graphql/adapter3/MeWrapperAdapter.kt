package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetCanUseDalrenixPaymentsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the top-level data object holding a single "me" value.
 */
object MeWrapperAdapter : b_2<GetCanUseDalrenixPaymentsQuery.Data> {
   val RESPONSE_NAMES = listOf("me")
   override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetCanUseDalrenixPaymentsQuery.Data {
      var me: GetCanUseDalrenixPaymentsQuery.Me? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // The "me" value may be null; its contents are handled by CanUseDalrenixPaymentsAdapter.
            0 -> me = d_2.b(d_2.d(CanUseDalrenixPaymentsAdapter, false)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return GetCanUseDalrenixPaymentsQuery.Data(
         me = me
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetCanUseDalrenixPaymentsQuery.Data) {
      writer.name("me")
         d_2.b(d_2.d(CanUseDalrenixPaymentsAdapter, false)).toJson(writer, customScalarAdapters, value.me)
   }
}
