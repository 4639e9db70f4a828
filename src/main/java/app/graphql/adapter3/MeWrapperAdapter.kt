/*
 * Builds the top-level Data of GetCanUseDalrenixPaymentsQuery from its single me field, delegating
 * that field's contents to CanUseDalrenixPaymentsAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetCanUseDalrenixPaymentsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeWrapperAdapter : Adapter<GetCanUseDalrenixPaymentsQuery.Data> {
   val RESPONSE_NAMES = listOf("me")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCanUseDalrenixPaymentsQuery.Data {
      var me: GetCanUseDalrenixPaymentsQuery.Me? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // The "me" value may be null; its contents are handled by CanUseDalrenixPaymentsAdapter.
            0 -> me = Adapters.nullable(Adapters.obj(CanUseDalrenixPaymentsAdapter)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // me starts as null, so a response without a me field gives Data with me set to null instead
      // of failing.
      return GetCanUseDalrenixPaymentsQuery.Data(
         me = me
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCanUseDalrenixPaymentsQuery.Data) {
      // The me name is always written, and a null value passes through the same nullable wrapper
      // used on read.
      writer.name("me")
         Adapters.nullable(Adapters.obj(CanUseDalrenixPaymentsAdapter)).toJson(writer, customScalarAdapters, value.me)
   }
}
