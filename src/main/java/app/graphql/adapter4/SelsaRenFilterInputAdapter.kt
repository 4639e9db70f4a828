package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.PreferencesUserSelsaRenFilterInput
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the peer-transfer filter; only fields marked com.apollographql.apollo3.api.Optional.Present are emitted.
 */
public object SelsaRenFilterInputAdapter :
        b_2<PreferencesUserSelsaRenFilterInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
            PreferencesUserSelsaRenFilterInput {
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserSelsaRenFilterInput,
    ) {
        // The amount bounds go through the StringType custom scalar, so no numeric range check
        // happens here.
        if (value.maxAmount is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("maxAmount")
            val t = StringType.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.maxAmount)
        }
        if (value.minAmount is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("minAmount")
            val t = StringType.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.minAmount)
        }
        if (value.minimumPeerScore is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("minimumPeerScore")
            // minimumPeerScore is the only field here that uses the d_2.j adapter.
            d_2.e(d_2.j).toJson(writer, customScalarAdapters, value.minimumPeerScore)
        }
        if (value.minimumPeerTransactions is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("minimumPeerTransactions")
            val t = StringType.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.minimumPeerTransactions)
        }
        if (value.operationTypes is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("operationTypes")
            // The list wrapper d_2.a sits between two d_2.b layers, so both the list and each of
            // its elements pass through d_2.b.
            d_2.e(d_2.b(d_2.a(d_2.b(CurrencyIdScalarAdapter)))).toJson(writer,
                    customScalarAdapters, value.operationTypes)
        }
        if (value.paymentMethodCategoryIds is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("paymentMethodCategoryIds")
            val t = StringType.type
            // Each list element is encoded with the StringType adapter taken from
            // customScalarAdapters, so that adapter must be registered before this call.
            d_2.e(d_2.b(d_2.a(d_2.b(customScalarAdapters.responseAdapterFor(t)))))
                    .toJson(writer, customScalarAdapters, value.paymentMethodCategoryIds)
        }
        if (value.peerCountryIds is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("peerCountryIds")
            val t = StringType.type
            d_2.e(d_2.b(d_2.a(d_2.b(customScalarAdapters.responseAdapterFor(t)))))
                    .toJson(writer, customScalarAdapters, value.peerCountryIds)
        }
        if (value.peerVerified is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("peerVerified")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.peerVerified)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserSelsaRenFilterInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
