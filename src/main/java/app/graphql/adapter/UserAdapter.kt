/*
 * Maps JSON to and from OperationsPaginatedUserFragment.OnAuth__OperationUser, the user record of
 * the paginated operations fragment. Scalar fields go through adapters looked up in
 * customScalarAdapters by UuidType, StringType and DateTimeScalar. The securityHub, numbers and
 * preferences sub-objects are handed to TierStatusAdapter, NumbersAdapter and
 * UserProfileSummaryAdapter. fromJson accepts keys in any order and builds the record when the
 * loop ends. toJson writes all nine keys in RESPONSE_NAMES order into an object the caller has
 * opened.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.DateTimeScalar
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object UserAdapter : Adapter<OperationsPaginatedUserFragment.OnAuth__OperationUser> {
    /**
     * Each name's index is the when branch that handles it in fromJson, from 0 for id to 8 for
     * __typename, so entries must not be reordered without renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "firstName",
        "lastName",
        "createdAt",
        "country",
        "securityHub",
        "numbers",
        "preferences",
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedUserFragment.OnAuth__OperationUser {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var createdAt: Date? = null
        var country: String? = null
        var securityHub: OperationsPaginatedUserFragment.SecurityHub? = null
        var numbers: OperationsPaginatedUserFragment.Numbers? = null
        var preferences: OperationsPaginatedUserFragment.Preferences? = null
        var typename: String? = null
        // Each pass reads one key and its value. The loop stops when selectName returns anything
        // outside 0 to 8, and a key seen twice keeps the later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> firstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> lastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // createdAt is decoded into java.util.Date by the adapter registered for
                // DateTimeScalar, with no nullable wrapper, so the response must carry a value for
                // it.
                3 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                4 -> country = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // Each nested object uses Adapters.obj for the object and Adapters.nullable for null, so an absent or
                // null sub-object leaves the field null.
                5 -> securityHub = Adapters.nullable(Adapters.obj(TierStatusAdapter)).fromJson(reader, customScalarAdapters)
                6 -> numbers = Adapters.nullable(Adapters.obj(NumbersAdapter)).fromJson(reader, customScalarAdapters)
                7 -> preferences = Adapters.nullable(Adapters.obj(UserProfileSummaryAdapter)).fromJson(reader, customScalarAdapters)
                8 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, createdAt and __typename are forced with !!, so a user lacking any of them throws a
        // NullPointerException here; the other six fields may stay null. For example, a response
        // with only id, createdAt and __typename yields a user whose names, country and three
        // sub-objects are all null.
        return OperationsPaginatedUserFragment.OnAuth__OperationUser(
            id = id!!,
            firstName = firstName,
            lastName = lastName,
            createdAt = createdAt!!,
            country = country,
            securityHub = securityHub,
            numbers = numbers,
            preferences = preferences,
            __typename = typename!!,
        )
    }

    /**
     * Always writes every name, even for null fields, so each user's output has the same nine
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedUserFragment.OnAuth__OperationUser) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("country")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.country)
        writer.name("securityHub")
        Adapters.nullable(Adapters.obj(TierStatusAdapter)).toJson(writer, customScalarAdapters, value.securityHub)
        writer.name("numbers")
        Adapters.nullable(Adapters.obj(NumbersAdapter)).toJson(writer, customScalarAdapters, value.numbers)
        writer.name("preferences")
        Adapters.nullable(Adapters.obj(UserProfileSummaryAdapter)).toJson(writer, customScalarAdapters, value.preferences)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}
