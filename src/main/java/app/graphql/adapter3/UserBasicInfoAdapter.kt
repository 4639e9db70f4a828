/*
 * Converts the WithReferralsQuery Referrer, which has a required id and a nullable firstName,
 * lastName and email. Each value goes through the custom scalar adapter registered for its schema
 * type, both on read and on write: UuidType for id, StringType for the two names and EmailType for
 * email. fromJson collects the fields in whatever order they arrive, and toJson writes them back
 * in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.WithReferralsQuery.Referrer
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserBasicInfoAdapter : Adapter<Referrer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Referrer {
        var id: kotlin.String? = null
        var firstName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var email: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id alone is not wrapped in Adapters.nullable, which matches its non-null use
                // when Referrer is built.
                0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> firstName = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> lastName = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
                3 -> email = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(EmailType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id is enforced: a missing id throws at id!!, while missing names or email stay
        // null.
        return Referrer(
            id = id!!,
            firstName = firstName,
            lastName = lastName,
            email = email
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Referrer) {
        writer.name("id")
        // Only names and values are written here, so the writer must already be inside an open
        // object.
        customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(EmailType.type)).toJson(writer, customScalarAdapters, value.email)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "firstName",
        "lastName",
        "email"
    )
}
