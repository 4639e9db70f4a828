/*
 * Maps JSON to and from OperationPaymentMethodInstance.Version, the object InstanceAdapter reads
 * for its version key, and passes the category sub-object on to TranslationTagAdapter. fromJson
 * fills locals in arrival order and builds the Version when the loop ends. toJson writes id,
 * schema and category in list order into an object the caller has opened.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.JsonType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SchemaAdapter : Adapter<OperationPaymentMethodInstance.Version> {
    val RESPONSE_NAMES = listOf("id", "schema", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationPaymentMethodInstance.Version {
        var id: String? = null
        var schema: org.json.JSONObject? = null
        var category: OperationPaymentMethodInstance.Category? = null
        // Ends on any selectName result other than 0, 1 or 2; a repeated key overwrites its
        // earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> schema = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                2 -> category = Adapters.nullable(Adapters.obj(TranslationTagAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is forced with !!, so a Version whose schema or category key is absent is still
        // built, with those fields null.
        return OperationPaymentMethodInstance.Version(
            id = id!!,
            schema = schema,
            category = category,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationPaymentMethodInstance.Version) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("schema")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.schema)
        writer.name("category")
        Adapters.nullable(Adapters.obj(TranslationTagAdapter)).toJson(writer, customScalarAdapters, value.category)
    }
}
