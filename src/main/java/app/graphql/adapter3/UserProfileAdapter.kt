/*
 * Converts the GetPurchaseQuery User, which has a required UUID id, two nullable name strings and
 * a nullable nested Preferences object handled by ProfileDataAdapter2. fromJson fills one local
 * per field by the index selectName returns and builds User when no listed name remains. toJson
 * writes id, firstName, lastName and preferences in that order, using the same adapters as
 * fromJson.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPurchaseQuery.Preferences
import app.graphql.operations.GetPurchaseQuery.User
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileAdapter : Adapter<User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var id: kotlin.String? = null
        var firstName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var preferences: Preferences? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> firstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> lastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // Preferences is a nested object, so ProfileDataAdapter2 is wrapped by
                // Adapters.obj and then Adapters.nullable; toJson uses the identical wrapping,
                // which keeps reading and writing symmetric.
                3 -> preferences = Adapters.nullable(Adapters.obj(ProfileDataAdapter2)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id!! throws when the response has no id; the other three fields default to null.
        return User(
            id = id!!,
            firstName = firstName,
            lastName = lastName,
            preferences = preferences
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("preferences")
        Adapters.nullable(Adapters.obj(ProfileDataAdapter2)).toJson(writer, customScalarAdapters, value.preferences)
    }

    /**
     * Positions here are the branch numbers in fromJson; for example, "preferences" sits at index
     * 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "firstName",
        "lastName",
        "preferences"
    )
}
