/*
 * Maps the top-level data of TotalInviteesRewardQuery, a single nullable number, to and from JSON.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.TotalInviteesRewardQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InviteesRewardAdapter : Adapter<TotalInviteesRewardQuery.Data> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         TotalInviteesRewardQuery.Data {
      var totalInviteesReward: Double? = null

      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            // A JSON null, or a field that never appears, leaves totalInviteesReward null; no
            // assertion is made, so an empty object yields Data(null).
            0 -> totalInviteesReward = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      return TotalInviteesRewardQuery.Data(
         totalInviteesReward = totalInviteesReward
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TotalInviteesRewardQuery.Data
   ) {
      writer.name("totalInviteesReward")
      // A null value is written as an explicit JSON null, so the key is always present in the
      // output.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalInviteesReward)
   }

   val RESPONSE_NAMES: List<String> = listOf("totalInviteesReward")
}
