package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.LimitedStringSchema
import app.schema.PreferencesUserProfileInput
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes profile preferences, emitting only the fields marked com.apollographql.apollo3.api.Optional.Present, in the fixed order below.
 */
public object ProfileInputAdapter : b_2<PreferencesUserProfileInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
            PreferencesUserProfileInput {
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserProfileInput,
    ) {
        if (value.avatarId is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("avatarId")
            // avatarId uses the adapter registered for UuidType, so that scalar must be present in
            // customScalarAdapters or this write fails.
            val t = UuidType.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.avatarId)
        }
        if (value.language is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("language")
            // language, timezone, the currency fields and both displayed-currency fields all use
            // the LimitedStringSchema adapter, so any change to that adapter affects every one of
            // them.
            val t = LimitedStringSchema.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.language)
        }
        if (value.timezone is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("timezone")
            val t = LimitedStringSchema.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.timezone)
        }
        if (value.walletCurrency is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("walletCurrency")
            val t = LimitedStringSchema.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.walletCurrency)
        }
        if (value.localCurrency is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("localCurrency")
            val t = LimitedStringSchema.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.localCurrency)
        }
        if (value.hideBalances is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("hideBalances")
            // hideBalances is the only field in this object that uses the d_2.l adapter chain
            // instead of a custom scalar.
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.hideBalances)
        }
        if (value.displayedCurrencyType is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("displayedCurrencyType")
            val t = LimitedStringSchema.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.displayedCurrencyType)
        }
        if (value.displayedWithdrawCurrencyType is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("displayedWithdrawCurrencyType")
            val t = LimitedStringSchema.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.displayedWithdrawCurrencyType)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserProfileInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
