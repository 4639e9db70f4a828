/*
 * Reads and writes the payload of GetDrareraWithdrawUrlQuery, a single signed URL string that goes
 * through the String custom scalar adapter without a nullable wrapper, so it is a required field.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDrareraWithdrawUrlQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

/**
 * Wraps the single drareraWithdrawSignedUrl field of GetDrareraWithdrawUrlQuery.
 */
object DrareraWithdrawUrlAdapter : Adapter<GetDrareraWithdrawUrlQuery.GetDrareraWithdrawUrlData> {
    val RESPONSE_NAMES = listOf("drareraWithdrawSignedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDrareraWithdrawUrlQuery.GetDrareraWithdrawUrlData {
        var drareraWithdrawSignedUrl: String? = null
        while (true) {
            // Index 0 is drareraWithdrawSignedUrl; anything else ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> drareraWithdrawSignedUrl = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws a NullPointerException when the loop ends before drareraWithdrawSignedUrl
        // was read, so a response lacking the key fails here instead of producing a model.
        return GetDrareraWithdrawUrlQuery.GetDrareraWithdrawUrlData(
                drareraWithdrawSignedUrl = drareraWithdrawSignedUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDrareraWithdrawUrlQuery.GetDrareraWithdrawUrlData) {
        writer.name("drareraWithdrawSignedUrl")
        // Emits exactly one key, and the value is passed straight to the scalar adapter because
        // the property is non-null.
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.drareraWithdrawSignedUrl)
    }
}
