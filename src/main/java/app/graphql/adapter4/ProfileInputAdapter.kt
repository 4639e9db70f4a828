/*
 * Serializes a user's profile preferences into JSON name/value pairs for a GraphQL input. It skips
 * every field that is not wrapped in Optional.Present. avatarId is encoded by the adapter
 * registered in customScalarAdapters for UuidType, and the six text settings by the adapter
 * registered for LimitedStringSchema. toJson only delegates to writeFields, while fromJson always
 * throws, so this type can be written but never read.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.LimitedStringSchema
import app.schema.PreferencesUserProfileInput
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes profile preferences, emitting only the fields marked com.apollographql.apollo3.api.Optional.Present, in the fixed order below.
 */
public object ProfileInputAdapter : Adapter<PreferencesUserProfileInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PreferencesUserProfileInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Key order is the order of these checks, so reordering them changes the emitted JSON, and
     * with no field Present nothing is written. No beginObject or endObject is called, so the
     * caller must already have opened the enclosing object.
     */
    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserProfileInput,
    ) {
        if (value.avatarId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("avatarId")
            // The lookup goes through customScalarAdapters, so the encoding of avatarId depends on
            // the adapter registered there for UuidType.
            val t = UuidType.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.avatarId)
        }
        if (value.language is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("language")
            // language, timezone, walletCurrency, localCurrency, displayedCurrencyType and
            // displayedWithdrawCurrencyType all use the adapter registered for
            // LimitedStringSchema, so that one registration governs all six.
            val t = LimitedStringSchema.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.language)
        }
        if (value.timezone is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("timezone")
            val t = LimitedStringSchema.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.timezone)
        }
        if (value.walletCurrency is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("walletCurrency")
            val t = LimitedStringSchema.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.walletCurrency)
        }
        if (value.localCurrency is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("localCurrency")
            val t = LimitedStringSchema.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.localCurrency)
        }
        if (value.hideBalances is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("hideBalances")
            // hideBalances is the only field in this object that uses the Adapters.NullableBooleanAdapter adapter chain
            // instead of a custom scalar.
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.hideBalances)
        }
        if (value.displayedCurrencyType is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("displayedCurrencyType")
            val t = LimitedStringSchema.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.displayedCurrencyType)
        }
        // Example: if only timezone and displayedWithdrawCurrencyType are Present, two names are
        // written, with timezone first because it is checked earlier.
        if (value.displayedWithdrawCurrencyType is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("displayedWithdrawCurrencyType")
            val t = LimitedStringSchema.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.displayedWithdrawCurrencyType)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserProfileInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
