/*
 * Converts the image object of the enabled-countries query, with a required id and an optional
 * urls value, between JSON and Image2. Both directions use the adapters that customScalarAdapters
 * returns for the Uuid and Json types.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.EnabledCountriesQuery
import app.graphql.operations.EnabledCountriesQuery.Image2
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlsAdapter : Adapter<EnabledCountriesQuery.Image2> {
    val RESPONSE_NAMES = listOf(
        "id",
        "urls"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
        var image_id: String? = null
        // urls is held as an org.json JSONObject produced by the Json type's adapter, so its inner
        // keys are not typed here.
        var image_urls: org.json.JSONObject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> image_id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> image_urls = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(app.schema.JsonType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is asserted; an image without a urls key yields urls set to null.
        return Image2(
            id = image_id!!,
            urls = image_urls
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Image2
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("urls")
        // urls is written through the same Json type adapter used for reading, so that adapter has
        // to handle both directions for JSONObject.
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(app.schema.JsonType.type)).toJson(writer, customScalarAdapters, value.urls)
    }
}
