/*
 * Serializes a user's MFA preferences into JSON name/value pairs for a GraphQL input. Three flags
 * use Adapters.NullableBooleanAdapter and method uses TransactionScalarAdapter. toJson only
 * forwards to writeFields, and fromJson cannot be used.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.PreferencesUserMfaInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes MFA preferences; fields without the com.apollographql.apollo3.api.Optional.Present marker never reach the writer.
 */
public object MfaInputAdapter : Adapter<PreferencesUserMfaInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PreferencesUserMfaInput {
        // Any attempt to read this input type throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Keys are written in the fixed order editPaymentMethods, login, method, operations, and
     * absent ones are skipped. For example, with only login and operations Present, the output
     * holds just those two names. No object is opened or closed here, so the caller must already
     * be inside one.
     */
    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserMfaInput,
    ) {
        if (value.editPaymentMethods is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("editPaymentMethods")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.editPaymentMethods)
        }
        if (value.login is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("login")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.login)
        }
        if (value.method is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("method")
            // method is encoded with TransactionScalarAdapter inside an Adapters.nullable wrapper, unlike the
            // Adapters.NullableBooleanAdapter flags around it.
            Adapters.present(Adapters.nullable(TransactionScalarAdapter)).toJson(writer, customScalarAdapters,
                    value.method)
        }
        if (value.operations is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("operations")
            Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.operations)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PreferencesUserMfaInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
