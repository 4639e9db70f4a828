package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.MeQuery.Data
import app.graphql.operations.MeQuery.Me
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * This is the root data for MeQuery. A null me is accepted and passed through unchanged.
 */
object CurrentUserAdapter : b_2<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): Data {
        var me: Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested user object is parsed with UserAdapter.
                0 -> me = d_2.b(d_2.d(UserAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            me = me
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: Data) {
        writer.name("me")
        d_2.b(d_2.d(UserAdapter, false)).toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("me")
}
