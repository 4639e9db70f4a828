/*
 * Handles OperationDetails.User, whose JSON object carries __typename beside the fields decoded by
 * UserUnionAdapter. Reading takes two passes over one object: first for __typename, then, after
 * the rewind, for the nested user data. Writing emits __typename followed by UserUnionAdapter's
 * output into the same object, which the caller keeps open.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object UserDataWrapperAdapter : Adapter<OperationDetails.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OperationDetails.User {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = customScalarAdapters.responseAdapterFor<String>(`StringType`.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's own fields.
        reader.rewind()

        // This must come after the rewind, because the first loop has already advanced the reader
        // through the object's names.
        val userData = UserUnionAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws a NullPointerException if the object had no __typename.
        return OperationDetails.User(
            userData = userData,
            __typename = typename!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OperationDetails.User,
    ) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(`StringType`.type).toJson(writer, customScalarAdapters, value.__typename)
        UserUnionAdapter.toJson(writer, customScalarAdapters, value.userData)
    }
}
