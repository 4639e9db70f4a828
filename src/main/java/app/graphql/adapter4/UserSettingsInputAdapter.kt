package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.JsonType
import app.schema.PreferencesUserInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes a preferences input object by writing only the fields whose wrapper is com.apollographql.apollo3.api.Optional.Present; every
 * other field is left out of the JSON.
 */
public object UserSettingsInputAdapter : b_2<PreferencesUserInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): PreferencesUserInput {
        // Input objects are only written as request variables, so any attempt to read one from a
        // response fails here.
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeFields(writer: JsonWriter, customScalarAdapters: x_2,
            `value`: PreferencesUserInput) {
        // Presence is tested with com.apollographql.apollo3.api.Optional.Present rather than by null, so a field can be sent with a null
        // value and still differ from a field that is left out.
        if (value.communication is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("communication")
            // The nested object adapter is wrapped three times by d_2 helpers; the nesting order
            // must follow the field's declared type.
            d_2.e(d_2.b(d_2.d(CommunicationPreferencesInputAdapter))).toJson(writer,
                    customScalarAdapters, value.communication)
        }
        if (value.mfa is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mfa")
            d_2.e(d_2.b(d_2.d(MfaInputAdapter))).toJson(writer, customScalarAdapters,
                    value.mfa)
        }
        if (value.selsaRenFilter is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("selsaRenFilter")
            d_2.e(d_2.b(d_2.d(SelsaRenFilterInputAdapter))).toJson(writer,
                    customScalarAdapters, value.selsaRenFilter)
        }
        if (value.profile is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("profile")
            d_2.e(d_2.b(d_2.d(ProfileInputAdapter))).toJson(writer,
                    customScalarAdapters, value.profile)
        }
        if (value.mobilePin is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mobilePin")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.mobilePin)
        }
        if (value.mobileBiometrics is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mobileBiometrics")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.mobileBiometrics)
        }
        if (value.automaticWithdrawsEnabled is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("automaticWithdrawsEnabled")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters,
                    value.automaticWithdrawsEnabled)
        }
        if (value.earnQuestionnaire is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("earnQuestionnaire")
            // The JSON scalar adapter is looked up in customScalarAdapters at write time, so it
            // must be registered there before this field is set.
            val t = JsonType.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.earnQuestionnaire)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserInput,
    ) {
        // The public writeFields lets a caller emit these fields into an object it has already
        // opened.
        writeFields(writer, customScalarAdapters, value)
    }
}
