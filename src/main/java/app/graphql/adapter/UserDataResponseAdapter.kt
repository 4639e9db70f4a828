/*
 * Reads the secondParty object by first taking its __typename and then rewinding. This lets
 * UserUnionAdapter parse the whole object into the user data that is paired with that type name.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.schema.StringType

object UserDataResponseAdapter : com.apollographql.apollo3.api.Adapter<OperationDetails.SecondParty> {
    val RESPONSE_NAMES: List<String> =
        listOf<String>(
            "__typename",
        )

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): OperationDetails.SecondParty {
        var __typename: String? = null

        // The loop runs only while the lookup returns 0, the index of __typename, and stops on any
        // other result.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        }
        // rewind so the user data adapter reads the whole object again
        reader.rewind()
        val userData = UserUnionAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws NullPointerException if the key never matched.
        return OperationDetails.SecondParty(__typename!!, userData)
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: OperationDetails.SecondParty,
    ) {
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // The union adapter writes its fields into the same object right after __typename; no
        // object is opened or closed here.
        UserUnionAdapter.toJson(writer, customScalarAdapters, value.userData, )
    }
}
