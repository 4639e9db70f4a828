/*
 * Serializes a user's communication preferences into JSON name/value pairs for a GraphQL input.
 * toJson only forwards to writeFields, which checks each field for an Optional.Present wrapper.
 * When the wrapper is present, writeFields writes the field's name and passes the wrapper to an
 * adapter chain built from Adapters helpers. The text field antiPhishingCode goes through the
 * custom scalar adapter registered for StringType, while the six flags go through
 * Adapters.NullableBooleanAdapter. fromJson cannot be used.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.PreferencesUserCommunicationInput
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes communication preferences, emitting only the fields marked present with com.apollographql.apollo3.api.Optional.Present.
 */
public object CommunicationPreferencesInputAdapter :
        Adapter<PreferencesUserCommunicationInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PreferencesUserCommunicationInput {
        // This always throws, because the adapter exists only to write input values.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Nothing is written for a field that is not Present, so if every field is absent, no names
     * are written at all. No beginObject or endObject is called here, so the caller must already
     * have begun the enclosing JSON object.
     */
    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserCommunicationInput,
    ) {
        if (value.antiPhishingCode is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("antiPhishingCode")
            // The adapter for antiPhishingCode is whatever customScalarAdapters has registered for
            // StringType, so changing that registration changes how the code is encoded.
            val t = StringType.type
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor(t))).toJson(writer, customScalarAdapters,
                    value.antiPhishingCode)
        }
        if (value.marketingEmails is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("marketingEmails")
            // Each boolean-style flag below uses the same Adapters.NullableBooleanAdapter adapter chain, so a present flag
            // is written even when its value is null.
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.marketingEmails)
        }
        if (value.pushNotifications is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("pushNotifications")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.pushNotifications)
        }
        if (value.smsNotifications is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("smsNotifications")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.smsNotifications)
        }
        if (value.transactionEmails is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("transactionEmails")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.transactionEmails)
        }
        // Example: if only pushNotifications and whatsappMessages are Present, exactly two names
        // are written, with pushNotifications first. Key order follows the order of these checks,
        // not the order of the object's properties.
        if (value.whatsappMessages is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("whatsappMessages")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.whatsappMessages)
        }
        if (value.whatsappNotifications is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("whatsappNotifications")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.whatsappNotifications)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserCommunicationInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
