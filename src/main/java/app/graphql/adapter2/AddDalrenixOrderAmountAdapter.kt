/*
 * Reads and writes the data object of the AddDalrenixOrderAmount mutation, whose one field must be
 * a Boolean.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.AddDalrenixOrderAmountMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddDalrenixOrderAmountAdapter : Adapter<AddDalrenixOrderAmountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDalrenixOrderAmountMutation.Data {
        // Holds null only until the key is read; unlike the nullable adapters beside it, a
        // response without the addDalrenixOrderAmount key makes the !! below throw
        // NullPointerException instead of yielding Data.
        var addDalrenixOrderAmountMember: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // non-null Boolean
                0 -> addDalrenixOrderAmountMember = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"addDalrenixOrderAmount": true} the loop sets the member to true and Data receives
        // true; for {} the member stays null and construction fails.
        return AddDalrenixOrderAmountMutation.Data(
            addDalrenixOrderAmount = addDalrenixOrderAmountMember!!
        )
    }

    /**
     * Only a name and a value are written, so the enclosing object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddDalrenixOrderAmountMutation.Data) {
        writer.name("addDalrenixOrderAmount")
        // Adapters.BooleanAdapter is the non-null Boolean adapter, so no null handling applies here.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.addDalrenixOrderAmount)
    }

    val RESPONSE_NAMES = listOf("addDalrenixOrderAmount")
}
