/*
 * Converts a user fragment with an optional first name, last name and preferences object between
 * JSON and the query model. Both names go through the String scalar adapter registered in
 * customScalarAdapters, wrapped in Adapters.nullable. Preferences is handed to ProfileAdapter2
 * inside the same nullable wrapper, so every field may be null. toJson writes the three names in
 * list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamePreferencesAdapter : Adapter<GetPayoutOperationDetailsQuery.OnAuth__OperationUser> {
    val RESPONSE_NAMES = listOf("firstName", "lastName", "preferences")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutOperationDetailsQuery.OnAuth__OperationUser {
        var firstName: String? = null
        var lastName: String? = null
        var preferences: GetPayoutOperationDetailsQuery.Preferences? = null
        // No field uses !!, so a missing or null field simply stays null; a duplicated name keeps
        // the last value read.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                0 -> firstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                1 -> lastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> preferences = Adapters.nullable(Adapters.obj(ProfileAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Passed by position, and both names are String?, so swapping the first two arguments here
        // would still compile but would silently exchange first and last name in the model.
        return GetPayoutOperationDetailsQuery.OnAuth__OperationUser(
            firstName,
            lastName,
            preferences,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.OnAuth__OperationUser) {
        writer.name("firstName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("preferences")
        Adapters.nullable(Adapters.obj(ProfileAdapter2)).toJson(writer, customScalarAdapters, value.preferences)
    }
}
