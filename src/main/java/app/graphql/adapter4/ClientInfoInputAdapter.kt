/*
 * Serializes a push provisioning request into JSON as exactly two string fields,
 * clientWalletAccountId then clientDeviceId, and cannot read one back.
 */
package app.graphql.adapter4

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.PushProvisioningGooglePayRequest
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ClientInfoInputAdapter : Adapter<PushProvisioningGooglePayRequest> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PushProvisioningGooglePayRequest {
        // Reading is not supported: every call to fromJson throws, so this adapter can only be
        // used to write.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes bare name/value pairs with no beginObject or endObject, so the caller must already
     * have opened a JSON object. Both fields are written every time, with no presence check.
     */
    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PushProvisioningGooglePayRequest,
    ) {
        writer.name("clientWalletAccountId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
                value.clientWalletAccountId)
        writer.name("clientDeviceId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
                value.clientDeviceId)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PushProvisioningGooglePayRequest,
    ) {
        writeFields(writer, customScalarAdapters, value)
    }
}
