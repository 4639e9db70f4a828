package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.PreferencesUserMfaInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes MFA preferences; fields without the com.apollographql.apollo3.api.Optional.Present marker never reach the writer.
 */
public object MfaInputAdapter : b_2<PreferencesUserMfaInput> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
            PreferencesUserMfaInput {
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserMfaInput,
    ) {
        if (value.editPaymentMethods is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("editPaymentMethods")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.editPaymentMethods)
        }
        if (value.login is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("login")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.login)
        }
        if (value.method is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("method")
            // method is encoded with TransactionScalarAdapter inside a d_2.b wrapper, unlike the
            // d_2.l flags around it.
            d_2.e(d_2.b(TransactionScalarAdapter)).toJson(writer, customScalarAdapters,
                    value.method)
        }
        if (value.operations is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("operations")
            d_2.e(d_2.l).toJson(writer, customScalarAdapters, value.operations)
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PreferencesUserMfaInput,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
