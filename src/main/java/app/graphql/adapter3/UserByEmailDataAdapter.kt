/*
 * Converts the FindUser query root. Its single userByEmail field may be null and is delegated to
 * UserFieldsAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FindUserQuery.Data as FindUserData
import app.graphql.operations.FindUserQuery.UserByEmail as FindUserUserByEmail
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserByEmailDataAdapter : Adapter<FindUserData> {
    val RESPONSE_NAMES = listOf("userByEmail")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): FindUserData {
        // Null when no user object came back or the key is absent, and FindUserData is built
        // either way.
        var _userByEmail: FindUserUserByEmail? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each user object is handed whole to UserFieldsAdapter, which requires id, email
                // and isGuest.
                0 -> _userByEmail = Adapters.nullable(Adapters.obj(UserFieldsAdapter, false)).fromJson(reader, ca)
                else -> break
            }
        }

        return FindUserData(userByEmail = _userByEmail)
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: FindUserData) {
        // Uses the same adapter chain as fromJson, so userByEmail round-trips through
        // UserFieldsAdapter.
        writer.name("userByEmail")
        Adapters.nullable(Adapters.obj(UserFieldsAdapter, false)).toJson(writer, ca, value.userByEmail)
    }
}
