package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.PreferencesUserCommunicationInput
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes communication preferences, emitting only the fields marked present with com.apollographql.apollo3.api.Optional.Present.
 */
public object CommunicationPreferencesInputAdapter :
        b_2<PreferencesUserCommunicationInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
            PreferencesUserCommunicationInput {
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserCommunicationInput,
    ) {
        // antiPhishingCode goes through the adapter registered for StringType in
        // customScalarAdapters, not through a built-in adapter, so that registration decides how
        // it is encoded.
        if (value.antiPhishingCode is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("antiPhishingCode")
            val t = StringType.type
            d_2.e(d_2.b(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.antiPhishingCode)
        }
        if (value.marketingEmails is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("marketingEmails")
            // Each boolean-style flag below uses the same d_2.l adapter chain, so a present flag
            // is written even when its value is null.
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.marketingEmails)
        }
        if (value.pushNotifications is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("pushNotifications")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.pushNotifications)
        }
        if (value.smsNotifications is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("smsNotifications")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.smsNotifications)
        }
        if (value.transactionEmails is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("transactionEmails")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.transactionEmails)
        }
        if (value.whatsappMessages is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("whatsappMessages")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.whatsappMessages)
        }
        if (value.whatsappNotifications is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("whatsappNotifications")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.whatsappNotifications)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserCommunicationInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
