/*
 * Reads and writes one required string field, drareraSignedUrl, through the String scalar adapter
 * registered in customScalarAdapters, so a custom mapping for that scalar affects both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.DrareRaSignedUrlQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DrareraSignedUrlAdapter : Adapter<DrareRaSignedUrlQuery.Data> {
    val RESPONSE_NAMES = listOf("drareraSignedUrl")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DrareRaSignedUrlQuery.Data {
        var drareraSignedUrl: String? = null
        // Only index 0 is handled; any other selectName result ends the loop, and a repeated name
        // keeps the last value read.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                0 -> drareraSignedUrl = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the field leaves the variable null, and !! then throws
        // NullPointerException.
        return DrareRaSignedUrlQuery.Data(
            drareraSignedUrl = drareraSignedUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DrareRaSignedUrlQuery.Data) {
        writer.name("drareraSignedUrl")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.drareraSignedUrl)
    }
}
