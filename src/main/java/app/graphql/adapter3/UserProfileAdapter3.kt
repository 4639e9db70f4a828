/*
 * Reads and writes the user fragment OnAuth__OperationUser1 of GetPayoutOperationDetailsQuery. It
 * holds first and last name as optional strings plus optional preferences, which are delegated to
 * ProfileResponseAdapter3. No field is required, so the constructor at the end takes the locals as
 * they are.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPayoutOperationDetailsQuery.OnAuth__OperationUser1
import app.graphql.operations.GetPayoutOperationDetailsQuery.Preferences1
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object UserProfileAdapter3 : Adapter<OnAuth__OperationUser1> {

    val RESPONSE_NAMES = listOf("firstName", "lastName", "preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAuth__OperationUser1 {

        var firstName: String? = null
        var lastName: String? = null
        var preferences: Preferences1? = null
        // Each selectName call returns the index of the next listed key, and the loop stops once
        // it returns anything outside 0..2, which marks the end of the object.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                1 -> lastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // preferences is a nested object, and the nullable wrapper yields Preferences1?,
                // matching the optional property.
                2 -> preferences = Adapters.nullable(Adapters.obj(ProfileResponseAdapter3)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An empty object gives all three fields null, and a repeated key keeps the value read
        // last.
        return OnAuth__OperationUser1(firstName, lastName, preferences)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAuth__OperationUser1
    ) {

        // Names are written in the same order as RESPONSE_NAMES, and all three are written even
        // when their values are null.
        writer.name("firstName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("preferences")
        Adapters.nullable(Adapters.obj(ProfileResponseAdapter3)).toJson(writer, customScalarAdapters, value.preferences)
    }
}
