package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.schema.PushProvisioningGooglePayRequest
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Unlike the other adapters, this one writes both fields every time, with no presence check and no
 * nullable wrapper.
 */
public object ClientInfoInputAdapter : b_2<PushProvisioningGooglePayRequest> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
            PushProvisioningGooglePayRequest {
        throw IllegalStateException("Input type used in output position")
    }

    public fun writeFields(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PushProvisioningGooglePayRequest,
    ) {
        writer.name("clientWalletAccountId")
        // The StringType adapter is called directly, so a value it cannot handle reaches it with
        // no wrapper in between.
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
                value.clientWalletAccountId)
        writer.name("clientDeviceId")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
                value.clientDeviceId)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: x_2,
        `value`: PushProvisioningGooglePayRequest,
    ) {
        // Both fields are written in a fixed order: clientWalletAccountId first, then
        // clientDeviceId.
        writeFields(writer, customScalarAdapters, value)
    }
}
