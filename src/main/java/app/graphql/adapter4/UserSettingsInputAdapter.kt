package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.JsonType
import app.schema.PreferencesUserInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes a preferences input object by writing only the fields whose wrapper is com.apollographql.apollo3.api.Optional.Present; every
 * other field is left out of the JSON.
 */
public object UserSettingsInputAdapter : Adapter<PreferencesUserInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferencesUserInput {
        // Input objects are only written as request variables, so any attempt to read one from a
        // response fails here.
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeFields(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            `value`: PreferencesUserInput) {
        // Presence is tested with com.apollographql.apollo3.api.Optional.Present rather than by null, so a field can be sent with a null
        // value and still differ from a field that is left out.
        if (value.communication is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("communication")
            // The nested object adapter is wrapped three times by Adapters helpers; the nesting order
            // must follow the field's declared type.
            Adapters.present(Adapters.nullable(Adapters.obj(CommunicationPreferencesInputAdapter))).toJson(writer,
                    customScalarAdapters, value.communication)
        }
        if (value.mfa is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mfa")
            Adapters.present(Adapters.nullable(Adapters.obj(MfaInputAdapter))).toJson(writer, customScalarAdapters,
                    value.mfa)
        }
        if (value.selsaRenFilter is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("selsaRenFilter")
            Adapters.present(Adapters.nullable(Adapters.obj(SelsaRenFilterInputAdapter))).toJson(writer,
                    customScalarAdapters, value.selsaRenFilter)
        }
        if (value.profile is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("profile")
            Adapters.present(Adapters.nullable(Adapters.obj(ProfileInputAdapter))).toJson(writer,
                    customScalarAdapters, value.profile)
        }
        if (value.mobilePin is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mobilePin")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.mobilePin)
        }
        if (value.mobileBiometrics is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("mobileBiometrics")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.mobileBiometrics)
        }
        if (value.automaticWithdrawsEnabled is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("automaticWithdrawsEnabled")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
                    value.automaticWithdrawsEnabled)
        }
        if (value.earnQuestionnaire is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("earnQuestionnaire")
            // The JSON scalar adapter is looked up in customScalarAdapters at write time, so it
            // must be registered there before this field is set.
            val t = JsonType.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.earnQuestionnaire)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserInput,
    ) {
        // The public writeFields lets a caller emit these fields into an object it has already
        // opened.
        writeFields(writer, customScalarAdapters, value)
    }
}
