/*
 * Converts the partner object of the payment operation details query between JSON and Partner. All
 * three fields are required. fromJson collects id, name and user in whatever order they arrive and
 * asserts each one afterwards. toJson writes them back in list order, with user delegated to
 * PreferencesWrapperAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.graphql.operations.GetPaymentOperationDetailsQuery.Partner
import app.graphql.operations.GetPaymentOperationDetailsQuery.User
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileResponseAdapter : Adapter<GetPaymentOperationDetailsQuery.Partner> {
    /**
     * Indices are id 0, name 1 and user 2, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Partner {
        var partner_id: String? = null
        var partner_name: String? = null
        var partner_user: User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read through the Uuid scalar adapter but is still held as a String.
                0 -> partner_id = customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> partner_name = customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).fromJson(reader, customScalarAdapters)
                // user is not wrapped as nullable, in line with its non-null field in Partner.
                2 -> partner_user = Adapters.obj(app.graphql.adapter3.PreferencesWrapperAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws NullPointerException when its key was absent. For example, a partner
        // object with id and name but no user fails here, not inside the loop.
        return Partner(
            id = partner_id!!,
            name = partner_name!!,
            user = partner_user!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Partner
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(app.schema.UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        customScalarAdapters.responseAdapterFor<String>(app.schema.StringType.type).toJson(writer, customScalarAdapters, value.name)
        writer.name("user")
        // Uses the same unwrapped PreferencesWrapperAdapter as fromJson; the caller begins and
        // ends the partner object.
        Adapters.obj(app.graphql.adapter3.PreferencesWrapperAdapter).toJson(writer, customScalarAdapters, value.user)
    }
}
