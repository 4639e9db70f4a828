/*
 * Reads and writes a PaymentMethod.Image made of a required id and an optional urls object held as
 * an org.json JSONObject. fromJson matches names against RESPONSE_NAMES, keeps the last value seen
 * for each, and stops on any unmatched result; toJson writes id and then urls. The caller opens
 * and closes the surrounding object.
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
import org.json.JSONObject

object UrlsResponseAdapter: Adapter<PaymentMethod.Image> { 
    val RESPONSE_NAMES = listOf("id", "urls") 
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethod.Image { 
        var _id: String? = null 
        var _urls: JSONObject? = null 
		while (true) { 
            when (reader.selectName(RESPONSE_NAMES)) { 
                0 -> { 
                    // id is resolved through the UuidType adapter registered in
                    // customScalarAdapters; if the name never appears, the !! below throws
                    // NullPointerException.
                    _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters) 
                    continue 
                } 
                1 -> { 
                    // The JSON scalar adapter is wrapped by Adapters.nullable, the same wrapper used for
                    // fields that may be null.
                    _urls = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters) 
                    continue 

                }else -> { 
                        break 
                    } } 
        } 
        // urls is passed through without !!, so an Image with null urls is returned when that name
        // is absent.
        return PaymentMethod.Image( id = _id!!, urls = _urls) 
    } 
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethod.Image) { 
        writer.name("id") 
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id) 
        writer.name("urls") 
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.urls) 
    } 
}
