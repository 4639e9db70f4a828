/*
 * Converts WithReferralsQuery ReferralsSettings, seven nullable fields, between JSON and object
 * form. fromJson keeps one local per field, fills it when selectName returns that field's index in
 * RESPONSE_NAMES, and builds ReferralsSettings once no listed name remains; any field missing from
 * the response stays null. toJson writes the same seven names in list order, each through the
 * adapter used to read it, so a written value reads back into the same field.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.WithReferralsQuery.ReferralsSettings
import app.schema.OperationsType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferralTierAdapter : Adapter<ReferralsSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralsSettings {
        var tierLevel: kotlin.Int? = null
        var operationsGoal: kotlin.Int? = null
        var volumeGoal: kotlin.Double? = null
        var referrerReward: kotlin.Double? = null
        var inviterReward: kotlin.Double? = null
        var minAmount: kotlin.Double? = null
        var operationType: OperationsType? = null
        while (true) {
            // The index maps by position: a "volumeGoal" key gives 2 and is read as a Double,
            // while "tierLevel" gives 0 and is read as an Int. If a name appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tierLevel = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> operationsGoal = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> volumeGoal = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> referrerReward = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> inviterReward = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                5 -> minAmount = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // operationType is an OperationsType read through CurrencyIdScalarAdapter inside
                // Adapters.nullable, so a null value stays null; toJson uses the same pairing.
                6 -> operationType = Adapters.nullable(CurrencyIdScalarAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ReferralsSettings(
            tierLevel = tierLevel,
            operationsGoal = operationsGoal,
            volumeGoal = volumeGoal,
            referrerReward = referrerReward,
            inviterReward = inviterReward,
            minAmount = minAmount,
            operationType = operationType
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralsSettings) {
        writer.name("tierLevel")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
        writer.name("operationsGoal")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.operationsGoal)
        writer.name("volumeGoal")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.volumeGoal)
        writer.name("referrerReward")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.referrerReward)
        writer.name("inviterReward")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.inviterReward)
        writer.name("minAmount")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minAmount)
        writer.name("operationType")
        Adapters.nullable(CurrencyIdScalarAdapter).toJson(writer, customScalarAdapters, value.operationType)
    }

    /**
     * Each position here must match its branch number in fromJson, so a new field needs an entry
     * in this list, a matching branch and a matching write.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "tierLevel",
        "operationsGoal",
        "volumeGoal",
        "referrerReward",
        "inviterReward",
        "minAmount",
        "operationType"
    )
}
