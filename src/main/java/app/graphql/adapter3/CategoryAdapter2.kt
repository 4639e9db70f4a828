/*
 * Converts one Version1 entry of GetPaymentMethodInstancesQuery to and from JSON: five named
 * fields, two nested objects handled by TranslationTagAdapter and UrlsResponseAdapter, and two
 * custom scalars, a UUID and a JSON object, looked up in customScalarAdapters. Reading accepts the
 * fields in any order, while writing always emits them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.json.JSONObject

/**
 * CategoryAdapter2 - Parses a VersionDetail for GetPaymentMethodInstancesQuery
 *
 * Fields read: category, maxInstances, id, schema, image
 */
object CategoryAdapter2 : Adapter<GetPaymentMethodInstancesQuery.Version1> {

    /**
     * Each position here is the index matched by a when branch in fromJson, so reordering this
     * list requires renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("category", "maxInstances", "id", "schema", "image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodInstancesQuery.Version1 {
        var category: GetPaymentMethodInstancesQuery.Category? = null
        var maxInstances: Int? = null
        var id: String? = null
        var schema: JSONObject? = null
        var image: GetPaymentMethodInstancesQuery.Image? = null

        // Each selectName result from 0 to 4 fills one variable; any other result breaks out, so a
        // field that never appears keeps its null, and a repeated field keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> category = Adapters.nullable(Adapters.obj(TranslationTagAdapter)).fromJson(reader, customScalarAdapters)
                1 -> maxInstances = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).fromJson(reader, customScalarAdapters)
                3 -> schema = Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(app.schema.JsonType.type)).fromJson(reader, customScalarAdapters)
                4 -> image = Adapters.nullable(Adapters.obj(UrlsResponseAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is required: if the JSON lacked it, id!! throws a NullPointerException, while
        // the other four fields pass through as null.
        return GetPaymentMethodInstancesQuery.Version1(
            category = category,
            maxInstances = maxInstances,
            id = id!!,
            schema = schema,
            image = image,
        )
    }

    /**
     * Every one of the five names is written regardless of its value; the nullable wrappers
     * receive the null ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodInstancesQuery.Version1) {
        writer.name("category")
        Adapters.nullable(Adapters.obj(TranslationTagAdapter)).toJson(writer, customScalarAdapters, value.category)
        writer.name("maxInstances")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxInstances)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("schema")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<JSONObject>(app.schema.JsonType.type)).toJson(writer, customScalarAdapters, value.schema)
        writer.name("image")
        Adapters.nullable(Adapters.obj(UrlsResponseAdapter)).toJson(writer, customScalarAdapters, value.image)
    }
}
