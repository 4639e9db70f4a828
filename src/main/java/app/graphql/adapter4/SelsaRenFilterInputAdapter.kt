/*
 * Serializes a user's peer-transfer filter preferences into JSON name/value pairs for a GraphQL
 * input. Each field gets its own adapter chain. Single values use the adapter registered for
 * StringType, and peerVerified uses Adapters.NullableBooleanAdapter. Three fields are lists built
 * with Adapters.list. toJson only delegates to writeFields, and fromJson always throws.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.PreferencesUserSelsaRenFilterInput
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the peer-transfer filter; only fields marked com.apollographql.apollo3.api.Optional.Present are emitted.
 */
public object SelsaRenFilterInputAdapter :
        Adapter<PreferencesUserSelsaRenFilterInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PreferencesUserSelsaRenFilterInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * No object is opened or closed here, so the caller must already be inside a JSON object. The
     * checks run in a fixed order, which becomes the key order of the output.
     */
    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserSelsaRenFilterInput,
    ) {
        if (value.maxAmount is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("maxAmount")
            // maxAmount, minAmount and minimumPeerTransactions are all encoded by the adapter
            // registered for StringType rather than a numeric adapter. Their form in the JSON is
            // whatever that adapter produces.
            val t = StringType.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.maxAmount)
        }
        if (value.minAmount is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("minAmount")
            val t = StringType.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.minAmount)
        }
        if (value.minimumPeerScore is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("minimumPeerScore")
            // minimumPeerScore is the only field here that uses the Adapters.NullableDoubleAdapter adapter.
            Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.minimumPeerScore)
        }
        if (value.minimumPeerTransactions is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("minimumPeerTransactions")
            val t = StringType.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.minimumPeerTransactions)
        }
        // Elements of operationTypes are encoded by CurrencyIdScalarAdapter directly, not through
        // a lookup in customScalarAdapters, unlike the two string lists below.
        if (value.operationTypes is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("operationTypes")
            // The list wrapper Adapters.list sits between two Adapters.nullable layers, so both the list and each of
            // its elements pass through Adapters.nullable.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(CurrencyIdScalarAdapter)))).toJson(writer,
                    customScalarAdapters, value.operationTypes)
        }
        if (value.paymentMethodCategoryIds is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("paymentMethodCategoryIds")
            // paymentMethodCategoryIds and peerCountryIds use the same nesting as operationTypes,
            // but each takes its element adapter from the StringType registration.
            val t = StringType.type
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor(t)))))
                    .toJson(writer, customScalarAdapters, value.paymentMethodCategoryIds)
        }
        if (value.peerCountryIds is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("peerCountryIds")
            val t = StringType.type
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor(t)))))
                    .toJson(writer, customScalarAdapters, value.peerCountryIds)
        }
        // Example: with only minAmount and peerVerified Present, exactly two names are written,
        // with minAmount first, whatever their values.
        if (value.peerVerified is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("peerVerified")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.peerVerified)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserSelsaRenFilterInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
