/*
 * Converts WithReferralsQuery.Referrals between JSON and Kotlin objects, one field at a time.
 * fromJson matches keys against RESPONSE_NAMES and collects id, the optional shouldGiveReward flag
 * and an optional progressData object, then builds Referrals. toJson writes the same three fields
 * in that order into an object the caller has opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.WithReferralsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RewardResponseAdapter : Adapter<WithReferralsQuery.Referrals> {
  val RESPONSE_NAMES = listOf(
      "id",
      "shouldGiveReward",
      "progressData"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithReferralsQuery.Referrals {
    var id: String? = null
    var shouldGiveReward: Boolean? = null
    var progressData
        : WithReferralsQuery.ProgressData? = null
    // Indices 0 to 2 follow RESPONSE_NAMES; anything else ends the object.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read with Apollo's built-in StringAdapter, which ignores customScalarAdapters,
        // unlike the other adapters here that look up a registered StringType or UuidType adapter.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shouldGiveReward = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> progressData = TierDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only id is required, and it throws NullPointerException when absent. A response carrying
    // just an id gives Referrals with shouldGiveReward and progressData both null.
    return WithReferralsQuery.Referrals(
        id = id!!,
        shouldGiveReward = shouldGiveReward,
        progressData = progressData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WithReferralsQuery.Referrals) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shouldGiveReward")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldGiveReward)
    writer.name("progressData")
    TierDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.progressData)
  }
  }
