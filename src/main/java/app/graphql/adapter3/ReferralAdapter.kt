/*
 * Reads and writes the Me object of WithReferralsQuery: a required id plus an optional referrer
 * and optional referrals. Each nested object goes to its own adapter through an import alias.
 * fromJson gathers values by key in any order, and toJson writes them back as id, referrer,
 * referrals.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter3.UserBasicInfoAdapter as UserBasicInfo_UserBasicInfoAdapter
import app.graphql.adapter3.RewardResponseAdapter as RewardResponse_RewardResponseAdapter
import app.graphql.operations.WithReferralsQuery.Me
import app.graphql.operations.WithReferralsQuery.Referrals
import app.graphql.operations.WithReferralsQuery.Referrer
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UuidType

object ReferralAdapter : Adapter<Me> {
    val RESPONSE_NAMES = listOf(
        "id",
        "referrer",
        "referrals"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
        var id: String? = null
        var referrer: Referrer? = null
        var referrals: Referrals? = null
        while (true) {
            // Index 0 is id, 1 is referrer and 2 is referrals, matching RESPONSE_NAMES. For
            // example, the key "referrals" gives index 2 and is read by
            // RewardResponse_RewardResponseAdapter.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> referrer = Adapters.nullable(Adapters.obj(UserBasicInfo_UserBasicInfoAdapter, false)).fromJson(reader, customScalarAdapters)
                2 -> referrals = Adapters.nullable(Adapters.obj(RewardResponse_RewardResponseAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is forced: with no "id" key the !! throws NullPointerException. A missing
        // referrer or referrals simply leaves that field null.
        return Me(
            id = id!!,
            referrer = referrer,
            referrals = referrals
        )
    }

    /**
     * Uses the same adapters and obj flags as fromJson, so any change to one direction must be
     * mirrored here to keep reading and writing symmetric.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("referrer")
        Adapters.nullable(Adapters.obj(UserBasicInfo_UserBasicInfoAdapter, false)).toJson(writer, customScalarAdapters, value.referrer)
        writer.name("referrals")
        Adapters.nullable(Adapters.obj(RewardResponse_RewardResponseAdapter, false)).toJson(writer, customScalarAdapters, value.referrals)
    }
}
