package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.WithReferralsQuery.Referrer
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * id is required. The names and the email are optional.
 */
object UserBasicInfoAdapter : b_2<Referrer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): Referrer {
        var id: kotlin.String? = null
        var firstName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var email: kotlin.String? = null
        while (true) {
            // The branch indexes follow the order of RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> firstName = d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
                2 -> lastName = d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // email goes through the adapter registered for EmailType but is still held as a
                // String.
                3 -> email = d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(EmailType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id was never read, this throws a NullPointerException.
        return Referrer(
            id = id!!,
            firstName = firstName,
            lastName = lastName,
            email = email
        )
    }

    /**
     * The keys are written in RESPONSE_NAMES order, with null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: Referrer) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(EmailType.type)).toJson(writer, customScalarAdapters, value.email)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "firstName",
        "lastName",
        "email"
    )
}
