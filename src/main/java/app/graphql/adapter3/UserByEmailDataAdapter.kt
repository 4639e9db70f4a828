package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.FindUserQuery.Data as FindUserData
import app.graphql.operations.FindUserQuery.UserByEmail as FindUserUserByEmail
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the data object holding the single "userByEmail" field; the field stays null
 * when the response omits it.
 */
object UserByEmailDataAdapter : b_2<FindUserData> {
    val RESPONSE_NAMES = listOf("userByEmail")

    override fun fromJson(reader: JsonReader, ca: x_2): FindUserData {
        var _userByEmail: FindUserUserByEmail? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The index matches the position in RESPONSE_NAMES, so reordering that list
                // changes which branch reads each field.
                0 -> _userByEmail = d_2.b(d_2.c(UserFieldsAdapter, false)).fromJson(reader, ca)
                else -> break
            }
        }

        return FindUserData(userByEmail = _userByEmail)
    }

    override fun toJson(writer: JsonWriter, ca: x_2, value: FindUserData) {
        // toJson always writes the key, even when the value is null.
        writer.name("userByEmail")
        d_2.b(d_2.c(UserFieldsAdapter, false)).toJson(writer, ca, value.userByEmail)
    }
}
