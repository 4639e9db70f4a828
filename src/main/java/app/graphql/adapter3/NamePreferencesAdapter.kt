package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the operation user. Every field is nullable, so missing keys produce nulls instead of
 * failures.
 */
object NamePreferencesAdapter : b_2<GetPayoutOperationDetailsQuery.OnAuth__OperationUser> {
    val RESPONSE_NAMES = listOf("firstName", "lastName", "preferences")
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetPayoutOperationDetailsQuery.OnAuth__OperationUser {
        var firstName: String? = null
        var lastName: String? = null
        var preferences: GetPayoutOperationDetailsQuery.Preferences? = null
        // Reading stops at the first index outside 0..2. If a key repeats, the last occurrence
        // wins.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                0 -> firstName = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                1 -> lastName = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // Preferences may be null. When present, it is read by ProfileAdapter2.
                2 -> preferences = d_2.b(d_2.d(ProfileAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPayoutOperationDetailsQuery.OnAuth__OperationUser(
            firstName,
            lastName,
            preferences,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetPayoutOperationDetailsQuery.OnAuth__OperationUser) {
        // Writes all three keys, nulls included, in the order of RESPONSE_NAMES.
        writer.name("firstName")
        d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("preferences")
        d_2.b(d_2.d(ProfileAdapter2)).toJson(writer, customScalarAdapters, value.preferences)
    }
}
