/*
 * Converts the operation user of GetEnterprisePayinQuery, imported as OperationUser, between JSON
 * and its model. The model has a required id, optional first and last names, and an optional
 * nested preferences object handled by UserProfileDataAdapter. fromJson returns from inside its
 * read loop as soon as selectName reports an index outside 0–3. toJson writes all four fields in
 * list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetEnterprisePayinQuery.OnAuth__OperationUser as OperationUser
import app.graphql.operations.GetEnterprisePayinQuery.Preferences
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.StringType
import app.schema.UuidType

object PersonAdapter : Adapter<OperationUser> {
    /**
     * Positions 0–3 are fromJson's case labels, so reordering this list would route values into
     * the wrong variables.
     */
    val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationUser {
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var preferences: Preferences? = null
        // The only exit is the else branch, which builds and returns OperationUser directly. id is
        // required: if it was never read, !! throws NullPointerException. Missing names or
        // preferences stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> firstName = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> lastName = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                3 -> preferences = nullable(obj(UserProfileDataAdapter)).fromJson(reader, customScalarAdapters)
                else -> return OperationUser(id = id!!, firstName = firstName, lastName = lastName, preferences = preferences)
            }
        }
    }

    /**
     * Writes the four names in order even when their values are null. No object start or end is
     * written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationUser) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("preferences")
        nullable(obj(UserProfileDataAdapter)).toJson(writer, customScalarAdapters, value.preferences)
    }
}
