/*
 * Builds AvailableOperationsQuery.User from an object whose __typename is kept separately while
 * UserUnionAdapter decodes the object into UserData. fromJson scans for __typename, rewinds the
 * reader and passes the whole object to UserUnionAdapter. toJson writes __typename and then the
 * union's own fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.UserData
import app.graphql.adapter.UserUnionAdapter
import app.graphql.operations.AvailableOperationsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object UserDataWrapperAdapter : Adapter<AvailableOperationsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableOperationsQuery.User {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any selectName result other than 0 stops the scan before the rewind below.
                0 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the union adapter reads the object from its start, __typename included.
        reader.rewind()
        val userData: UserData = UserUnionAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object had no __typename key.
        return AvailableOperationsQuery.User(typename!!, userData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableOperationsQuery.User) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        UserUnionAdapter.toJson(writer, customScalarAdapters, value.userData)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
