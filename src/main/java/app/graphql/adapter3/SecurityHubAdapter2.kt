/*
 * Converts the Me object of GetPaymentMethodInstancesQuery, which holds a required id and an
 * optional securityHub, between JSON and its Kotlin form. The id is a UUID scalar handled as a
 * String through the adapter registered for UuidType. securityHub is a nested object that
 * TierAdapter reads and writes, wrapped so that null passes both ways.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentMethodInstancesQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.UuidType

object SecurityHubAdapter2 : Adapter<GetPaymentMethodInstancesQuery.Me> {
    val RESPONSE_NAMES = listOf("id", "securityHub")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodInstancesQuery.Me {
        var id: String? = null
        var securityHub: GetPaymentMethodInstancesQuery.SecurityHub? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                // The adapter is looked up by UuidType rather than StringType, so the converter
                // configured for that scalar in customScalarAdapters decides how the id text is
                // read and written.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(jsonReader, customScalarAdapters)
                1 -> securityHub = Adapters.nullable(Adapters.obj(TierAdapter)).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // An absent id throws NullPointerException at the !!, while a missing securityHub simply
        // stays null.
        return GetPaymentMethodInstancesQuery.Me(
          id = id!!,
          securityHub = securityHub
        )
    }

    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodInstancesQuery.Me) {
        with(jsonWriter) {
          name("id")
          customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(this, customScalarAdapters, value.id)
          name("securityHub")
          Adapters.nullable(Adapters.obj(TierAdapter)).toJson(this, customScalarAdapters, value.securityHub)
        }
    }
}
