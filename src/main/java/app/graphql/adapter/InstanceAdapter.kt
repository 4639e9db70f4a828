/*
 * Maps JSON to and from OperationPaymentMethodInstance. The nested version object goes to
 * SchemaAdapter, which in turn hands its category to TranslationTagAdapter. fromJson collects keys
 * into local nullable variables in whatever order they arrive, then builds the instance once the
 * loop stops. toJson writes the five keys back in the fixed order of RESPONSE_NAMES. Neither
 * method opens or closes the surrounding JSON object, so the caller must do that.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a OperationPaymentMethodInstance, including its nested version.
 */
object InstanceAdapter : Adapter<OperationPaymentMethodInstance> {
    /**
     * The when branches in fromJson match these names by position, so reordering or inserting an
     * entry here shifts which field each index fills.
     */
    val RESPONSE_NAMES = listOf("id", "alias", "data", "isThirdPartyInstance", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationPaymentMethodInstance {
        var id: String? = null
        var alias: String? = null
        var data: org.json.JSONObject? = null
        var isThirdPartyInstance: Boolean? = null
        var version: OperationPaymentMethodInstance.Version? = null
        // Loops until selectName returns an index the when does not cover; a key that appears
        // twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> alias = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> data = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                3 -> isThirdPartyInstance = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Adapters.obj wraps SchemaAdapter for a nested object, and Adapters.nullable lets version be null.
                4 -> version = Adapters.nullable(Adapters.obj(SchemaAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id and isThirdPartyInstance are read without a null wrapper and asserted with !!, so a
        // response lacking either key fails here with a NullPointerException; alias, data and
        // version just stay null when their keys are absent.
        return OperationPaymentMethodInstance(
            id = id!!,
            alias = alias,
            data = data,
            isThirdPartyInstance = isThirdPartyInstance!!,
            version = version,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationPaymentMethodInstance) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.alias)
        writer.name("data")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.data)
        writer.name("isThirdPartyInstance")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isThirdPartyInstance)
        writer.name("version")
        Adapters.nullable(Adapters.obj(SchemaAdapter)).toJson(writer, customScalarAdapters, value.version)
    }
}
