package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.operations.WithReferralsQuery.ReferralsSettings
import app.schema.OperationsType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes one ReferralsSettings object. Every field is nullable here, so a response that
 * leaves out any key still parses, and the missing value simply comes back as null.
 */
object ReferralTierAdapter : b_2<ReferralsSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): ReferralsSettings {
        var tierLevel: kotlin.Int? = null
        var operationsGoal: kotlin.Int? = null
        var volumeGoal: kotlin.Double? = null
        var referrerReward: kotlin.Double? = null
        var inviterReward: kotlin.Double? = null
        var minAmount: kotlin.Double? = null
        var operationType: OperationsType? = null
        while (true) {
            // The index returned is the field's position in RESPONSE_NAMES. Any other result ends
            // the loop, so the cases from 0 to 6 have to stay in the same order as that list.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tierLevel = d_2.k.fromJson(reader, customScalarAdapters)
                1 -> operationsGoal = d_2.k.fromJson(reader, customScalarAdapters)
                2 -> volumeGoal = d_2.j.fromJson(reader, customScalarAdapters)
                3 -> referrerReward = d_2.j.fromJson(reader, customScalarAdapters)
                4 -> inviterReward = d_2.j.fromJson(reader, customScalarAdapters)
                5 -> minAmount = d_2.j.fromJson(reader, customScalarAdapters)
                // operationType is decoded through CurrencyIdScalarAdapter. The decoded value must
                // come out as an OperationsType, because that is the declared type of the field.
                6 -> operationType = d_2.b(CurrencyIdScalarAdapter).fromJson(reader, customScalarAdapters)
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

    /**
     * Every field is written, nulls included, and the keys go out in the same order as
     * RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: ReferralsSettings) {
        writer.name("tierLevel")
        d_2.k.toJson(writer, customScalarAdapters, value.tierLevel)
        writer.name("operationsGoal")
        d_2.k.toJson(writer, customScalarAdapters, value.operationsGoal)
        writer.name("volumeGoal")
        d_2.j.toJson(writer, customScalarAdapters, value.volumeGoal)
        writer.name("referrerReward")
        d_2.j.toJson(writer, customScalarAdapters, value.referrerReward)
        writer.name("inviterReward")
        d_2.j.toJson(writer, customScalarAdapters, value.inviterReward)
        writer.name("minAmount")
        d_2.j.toJson(writer, customScalarAdapters, value.minAmount)
        writer.name("operationType")
        d_2.b(CurrencyIdScalarAdapter).toJson(writer, customScalarAdapters, value.operationType)
    }

    /**
     * The order of this list sets the numbering used by the when branches in fromJson.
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
