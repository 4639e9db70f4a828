/*
 * Maps the me object of FundsPaymentMethodsListQuery: an id decoded through the scalar adapter
 * registered for UuidType, and a securityHub object delegated to TierLevelAdapter. Both directions
 * use the same two adapters, so a change on one side has to be matched on the other.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType

object SecurityHubResponseAdapter: Adapter<FundsPaymentMethodsListQuery.Me> {
    val RESPONSE_NAMES = listOf("id", "securityHub")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodsListQuery.Me {
        var _id: kotlin.String? = null
        var _securityHub: FundsPaymentMethodsListQuery.SecurityHub? = null
        // Index 0 is id and 1 is securityHub, following RESPONSE_NAMES, and any other result ends
        // the loop.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).fromJson(reader, customScalarAdapters)
            1 -> _securityHub = Adapters.nullable(Adapters.obj(TierLevelAdapter)).fromJson(reader, customScalarAdapters)
            else -> break
        }
        // id is required, so its !! throws NullPointerException when it is absent, while
        // securityHub stays null if it never appears.
        return FundsPaymentMethodsListQuery.Me(
                _id!!
                , _securityHub)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodsListQuery.Me) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("securityHub")
        Adapters.nullable(Adapters.obj(TierLevelAdapter)).toJson(writer, customScalarAdapters, value.securityHub)
    }
}
