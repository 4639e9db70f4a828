/*
 * Converts the data object of the CreateVirtualAccount mutation to and from
 * CreateVirtualAccountMutation.Data, which has one nullable Boolean field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateVirtualAccountMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateVirtualAccountAdapter : Adapter<CreateVirtualAccountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateVirtualAccountMutation.Data {
        // Stays null when the key is missing or its value is null, and Data accepts that, so an
        // empty object {} yields Data with createVirtualAccount null.
        var createVirtualAccountMember: Boolean? = null
        while (true) {
            // selectName passes over unknown keys; the loop ends once it reports no further known
            // key.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable Boolean
                0 -> createVirtualAccountMember = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateVirtualAccountMutation.Data(
            createVirtualAccount = createVirtualAccountMember
        )
    }

    /**
     * The key is written even when the value is null, and the caller supplies the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateVirtualAccountMutation.Data) {
        writer.name("createVirtualAccount")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.createVirtualAccount)
    }

    val RESPONSE_NAMES = listOf("createVirtualAccount")
}
