package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a OperationPaymentMethodInstance, including its nested version.
 */
object InstanceAdapter : b_2<OperationPaymentMethodInstance> {
    /**
     * Index order in the when below follows this list; changing one means changing the other.
     */
    val RESPONSE_NAMES = listOf("id", "alias", "data", "isThirdPartyInstance", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): OperationPaymentMethodInstance {
        var id: String? = null
        var alias: String? = null
        var data: org.json.JSONObject? = null
        var isThirdPartyInstance: Boolean? = null
        var version: OperationPaymentMethodInstance.Version? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> alias = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // data stays a raw JSON object from the Json scalar adapter and may be null.
                2 -> data = d_2.b(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                3 -> isThirdPartyInstance = d_2.f.fromJson(reader, customScalarAdapters)
                // d_2.d wraps SchemaAdapter for a nested object, and d_2.b lets version be null.
                4 -> version = d_2.b(d_2.d(SchemaAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OperationPaymentMethodInstance(
            id = id!!,
            alias = alias,
            data = data,
            isThirdPartyInstance = isThirdPartyInstance!!,
            version = version,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: OperationPaymentMethodInstance) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("alias")
        d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.alias)
        writer.name("data")
        d_2.b(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.data)
        writer.name("isThirdPartyInstance")
        d_2.f.toJson(writer, customScalarAdapters, value.isThirdPartyInstance)
        writer.name("version")
        d_2.b(d_2.d(SchemaAdapter)).toJson(writer, customScalarAdapters, value.version)
    }
}
