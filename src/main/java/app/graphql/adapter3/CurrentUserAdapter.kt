/*
 * Reads and writes the top-level Data of MeQuery, whose only field "me" is a nullable object
 * converted by UserAdapter inside the Adapters.obj and Adapters.nullable wrappers. Reading and
 * writing use the same wrapping, so the two sides stay symmetric.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.MeQuery.Data
import app.graphql.operations.MeQuery.Me
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrentUserAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var me: Me? = null
        while (true) {
            // selectName gives 0 only for "me"; any other result ends the loop, so a response
            // without "me" leaves it null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = Adapters.nullable(Adapters.obj(UserAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("me")
        Adapters.nullable(Adapters.obj(UserAdapter)).toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("me")
}
