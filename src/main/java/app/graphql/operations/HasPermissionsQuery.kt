/*
 * Describes a GraphQL query, keyed by one payment method id, that reads the user's id, a list of
 * permission records and four availability flags. serializeVariables writes paymentMethodId
 * through PaymentMethodIdInputAdapter. MeResponseAdapter parses the response into Data, Me and
 * Permission, and rootField supplies the selection tree from MePermissionsQuery.__root. The same
 * id is passed to permissions and to each availability field.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.MeResponseAdapter
import app.graphql.adapter3.PaymentMethodIdInputAdapter
import app.query.MePermissionsQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Permission and bridge/Drarera availability query, scoped to one payment method; as a data class,
 * two queries with the same paymentMethodId are equal.
 */
data class HasPermissionsQuery(
    val paymentMethodId: String,
) : Query<HasPermissionsQuery.Data> {
    /**
     * Every Permission field is non-null, while the list that holds Permission entries, and each
     * entry in it, may be null.
     */
    data class Permission(
        val userId: String,
        val accept: Boolean,
        val request: Boolean,
        val direct: Boolean,
        val directBuy: Boolean,
        val directSell: Boolean,
        val amountRange: Int,
        val vipAccept: Boolean,
        val vipRequest: Boolean,
    )

    /**
     * Four flags come from two server fields through aliases: canUseBridge with type BUY fills
     * canUseBridgeAdd and with SELL fills canUseBridgeWithdraw, and canUseDrarera maps the same
     * way.
     */
    data class Me(
        val id: String,
        val permissions: List<Permission?>?,
        val canUseBridgeAdd: Boolean?,
        val canUseBridgeWithdraw: Boolean?,
        val canUseDrareraAdd: Boolean?,
        val canUseDrareraWithdraw: Boolean?,
    )

    data class Data(
        val me: Me?,
    ) : Query.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passing this lets the adapter read paymentMethodId, which the document declares as
        // String!, matching the non-null Kotlin property.
        PaymentMethodIdInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return MeResponseAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type)
            .selections(MePermissionsQuery.__root)
            .build()
    }

    companion object {
        const val OPERATION_ID: String = "7e84dfdac05b065ec235135657b9e88cb2496fc13c201b46b1e8125982f543d2"
        const val OPERATION_NAME: String = "HasPermissions"
        val OPERATION_DOCUMENT: String
            get() {
                // The backslash before each dollar sign stops Kotlin string templating, so the
                // GraphQL variable reference stays literal text.
                return "query HasPermissions(\$paymentMethodId: String!) { me { id permissions(paymentMethodId: \$paymentMethodId) { userId accept request direct directBuy directSell amountRange vipAccept vipRequest } canUseBridgeAdd: canUseBridge(type: BUY, paymentMethodId: \$paymentMethodId) canUseBridgeWithdraw: canUseBridge(type: SELL, paymentMethodId: \$paymentMethodId) canUseDrareraAdd: canUseDrarera(type: BUY, paymentMethodId: \$paymentMethodId) canUseDrareraWithdraw: canUseDrarera(type: SELL, paymentMethodId: \$paymentMethodId) } }"
            }
    }
}
