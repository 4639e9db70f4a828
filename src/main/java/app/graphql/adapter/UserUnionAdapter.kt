/*
 * Decodes UserData in two stages. It first reads __typename, then, for each concrete type that
 * typename matches, rewinds and parses the whole object again with that type's fragment adapter.
 * fromJson therefore needs a reader that can rewind after __typename has been consumed. toJson
 * writes __typename and then lets each non-null fragment write its own fields into the same
 * object.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserUnionAdapter : Adapter<UserData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserData {
        var typename: String? = null
        // Reads __typename while it is the key selectName finds; any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // Without a typename no fragment can be chosen, so a missing key throws
        // IllegalStateException with this message.
        checkNotNull(typename) { "__typename was not found" }
        var onAuthOperationUser: UserData.OnAuth__OperationUser? = null
        if (possibleTypes("Auth__OperationUser").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            // Rewind so the fragment adapter reads the object from its start.
            reader.rewind()
            onAuthOperationUser = UserAdapter_OnAuthOperationUser.fromJson(reader, customScalarAdapters)
        }
        var onAuthUser: UserData.OnAuth__User? = null
        // This check is independent of the first. With typename Auth__User, the first check is
        // false and onAuthOperationUser stays null, while this one is true, so reading restarts
        // from the object's start to fill onAuthUser.
        if (possibleTypes("Auth__User").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onAuthUser = UserSummaryAdapter.fromJson(reader, customScalarAdapters)
        }
        return UserData(typename, onAuthOperationUser, onAuthUser)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserData) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        if (value.onAuth__OperationUser != null) {
            UserAdapter_OnAuthOperationUser.toJson(writer, customScalarAdapters, value.onAuth__OperationUser)
        }
        if (value.onAuth__User != null) {
            UserSummaryAdapter.toJson(writer, customScalarAdapters, value.onAuth__User)
        }
    }
}
