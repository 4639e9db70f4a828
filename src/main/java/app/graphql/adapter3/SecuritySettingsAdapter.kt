/*
 * Converts the Preferences object of MeQuery between JSON and its model. The model has an id,
 * three boolean settings, and two nested objects, mfa and profile, which are delegated to
 * PaymentMethodSettingsAdapter and UserSettingsAdapter. fromJson gathers fields in any order into
 * locals and builds Preferences once selectName yields an index outside 0–5. toJson writes all six
 * fields in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MeQuery.Mfa
import app.graphql.operations.MeQuery.Preferences
import app.graphql.operations.MeQuery.Profile
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.NullableBooleanAdapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.UuidType

object SecuritySettingsAdapter : Adapter<Preferences> {

    /**
     * fromJson's cases 0–5 match this order, so a new name needs both a matching case and a
     * matching write in toJson.
     */
    val RESPONSE_NAMES = listOf("id", "mobilePin", "mobileBiometrics", "automaticWithdrawsEnabled", "mfa", "profile")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preferences {
        var id: String? = null
        var mobilePin: Boolean? = null
        var mobileBiometrics: Boolean? = null
        var automaticWithdrawsEnabled: Boolean? = null
        var mfa: Mfa? = null
        var profile: Profile? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the ids in the other adapters here, this id is read through
                // nullable(...), so a null id is accepted.
                0 -> id = nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
                1 -> mobilePin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> mobileBiometrics = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> automaticWithdrawsEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> mfa = nullable(obj(PaymentMethodSettingsAdapter)).fromJson(reader, customScalarAdapters)
                5 -> profile = nullable(obj(UserSettingsAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is forced with !!, so even an empty object decodes to a Preferences whose six
        // fields are all null.
        return Preferences(
            id = id,
            mobilePin = mobilePin,
            mobileBiometrics = mobileBiometrics,
            automaticWithdrawsEnabled = automaticWithdrawsEnabled,
            mfa = mfa,
            profile = profile,
        )
    }

    /**
     * Each name is written regardless of its value. No object start or end is written here, so the
     * caller must wrap these fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Preferences) {
        writer.name("id")
        nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.id)
        writer.name("mobilePin")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobilePin)
        writer.name("mobileBiometrics")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobileBiometrics)
        writer.name("automaticWithdrawsEnabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.automaticWithdrawsEnabled)
        writer.name("mfa")
        nullable(obj(PaymentMethodSettingsAdapter)).toJson(writer, customScalarAdapters, value.mfa)
        writer.name("profile")
        nullable(obj(UserSettingsAdapter)).toJson(writer, customScalarAdapters, value.profile)
    }
}
