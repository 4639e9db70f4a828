/*
 * Handles the root Data of WithReferralsQuery, whose "me" and "referralsSettings" fields go to
 * ReferralAdapter and ReferralTierAdapter. Both fields are nullable, so fromJson returns a Data
 * even when neither name appears. toJson always writes both names and passes a null value to the
 * wrapped adapter when a field is absent.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.WithReferralsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object MeReferralsAdapter : Adapter<WithReferralsQuery.Data> {
  /**
   * Index 0 selects ReferralAdapter and index 1 selects ReferralTierAdapter in the when below, so
   * the list and the branches must stay aligned.
   */
  val RESPONSE_NAMES = listOf("me", "referralsSettings")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithReferralsQuery.Data {
    var me: WithReferralsQuery.Me? = null
    var referralsSettings: WithReferralsQuery.ReferralsSettings? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me =
            Adapters.nullable(Adapters.obj(ReferralAdapter)).fromJson(reader,
                customScalarAdapters)
        1 -> referralsSettings =
            Adapters.nullable(Adapters.obj(ReferralTierAdapter)).fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return WithReferralsQuery.Data(me = me, referralsSettings = referralsSettings)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WithReferralsQuery.Data
  ) {
    // The write order, me then referralsSettings, follows RESPONSE_NAMES.
    writer.name("me")
    Adapters.nullable(Adapters.obj(ReferralAdapter)).toJson(writer, customScalarAdapters,
        value.me)
    writer.name("referralsSettings")
    Adapters.nullable(Adapters.obj(ReferralTierAdapter)).toJson(writer,
        customScalarAdapters, value.referralsSettings)
  }
}
