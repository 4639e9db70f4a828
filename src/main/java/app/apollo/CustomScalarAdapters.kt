/*
 * Defines the adapters both client managers register for the DateTime and JSON custom scalars,
 * turning wire strings into Date and JSON objects into JSONObject, and back.
 */
package app.apollo

import app.auth2.JsonConverter
import app.common.toIsoString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.AnyAdapter
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

val dateAdapter: Adapter<Date> = object : Adapter<Date> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
        try {
            // A new formatter per call avoids sharing a non-thread-safe SimpleDateFormat.
            // Milliseconds are required, text after them, such as a trailing Z or offset, is
            // ignored, and the time is read as UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(reader.nextString())
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Date
    ) {

        writer.value(toIsoString(value))
    }
}

val jsonAdapter: Adapter<JSONObject> = object : Adapter<JSONObject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONObject {
        try {
            // Only a JSON object works: an array or scalar fails the Map cast, which is not a
            // JSONException and so is not wrapped.
            return JSONObject((AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Map<*, *>))

        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JSONObject
    ) {
        writer.writeAny(JsonConverter.toMap(value))
    }
}
