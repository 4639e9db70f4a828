/*
 * Converts a found user between JSON and FindUserUserByEmail. fromJson gathers id, email, isGuest
 * and avatar by name in any order, then enforces which fields are required when it builds the
 * result. toJson writes the four keys in RESPONSE_NAMES order. id and email go through custom
 * scalar adapters from ca, keyed by UuidType and EmailType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.FindUserQuery.UserByEmail as FindUserUserByEmail
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserFieldsAdapter : Adapter<FindUserUserByEmail> {
    val RESPONSE_NAMES = listOf("id", "email", "isGuest", "avatar")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): FindUserUserByEmail {
        var _id: String? = null
        var _email: String? = null
        var _isGuest: Boolean? = null
        var _avatar: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read without a nullable wrapper, unlike avatar.
                0 -> _id = ca.responseAdapterFor<String>(UuidType.type).fromJson(reader, ca)
                1 -> _email = ca.responseAdapterFor<String>(EmailType.type).fromJson(reader, ca)
                // isGuest uses the non-null adapter Adapters.BooleanAdapter, unlike the nullable Adapters.NullableBooleanAdapter used for
                // hideBalances.
                2 -> _isGuest = Adapters.BooleanAdapter.fromJson(reader, ca)
                3 -> _avatar = Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).fromJson(reader, ca)
                else -> break@loop
            }
        }

        // The !! checks run after the loop. If id, email or isGuest never appeared, construction
        // throws NullPointerException, while a missing avatar simply stays null. For an object
        // with id, email and isGuest = false but no avatar, the result has avatar = null.
        return FindUserUserByEmail(
                id = _id!!,
                email = _email!!,
                isGuest = _isGuest!!,
                avatar = _avatar
        )
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: FindUserUserByEmail) {
        writer.name("id")
        ca.responseAdapterFor<String>(UuidType.type).toJson(writer, ca, value.id)
        writer.name("email")
        ca.responseAdapterFor<String>(EmailType.type).toJson(writer, ca, value.email)
        writer.name("isGuest")
        Adapters.BooleanAdapter.toJson(writer, ca, value.isGuest)
        writer.name("avatar")
        Adapters.nullable<String>(ca.responseAdapterFor<String>(StringType.type)).toJson(writer, ca, value.avatar)
    }
}
