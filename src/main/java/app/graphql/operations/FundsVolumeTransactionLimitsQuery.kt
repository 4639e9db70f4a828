/*
 * Defines a GraphQL query that asks for the volume transaction user limit of one wallet currency.
 * serializeVariables writes the walletCurrency property out as the $walletCurrency variable, and
 * that variable is sent with the document string. adapter() then reads the response into Data,
 * whose single field holds the raw limit value.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.VolumeTransactionLimitAdapter
import app.graphql.adapter3.WalletCurrencyInputAdapter
import app.query.VolumeTransactionLimitQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Consulta los límites de volumen para una moneda de wallet específica.
 */
data class FundsVolumeTransactionLimitsQuery(val walletCurrency: String) : Query<FundsVolumeTransactionLimitsQuery.Data> {

    override fun id(): String = OPERATION_ID
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(VolumeTransactionLimitQuery.__root).build()
    /**
     * Hands the whole query object, not just walletCurrency, to WalletCurrencyInputAdapter to
     * write the variables JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { WalletCurrencyInputAdapter.toJson(writer, customScalarAdapters, this) }
    override fun adapter(): Adapter<Data> = VolumeTransactionLimitAdapter.obj()

    companion object {
        const val OPERATION_ID = "0a43a418d2e1c9e5f6b696000a4adc72fd923162efa9cb3004b9f31f8da5c140"
        const val OPERATION_NAME = "FundsVolumeTransactionLimitsQuery"
        val OPERATION_DOCUMENT: String
            get() = ("query FundsVolumeTransactionLimitsQuery(\$walletCurrency: String!) { volumeTransactionUserLimit(walletCurrency: \$walletCurrency) }")
    }

    /**
     * The selected field has no sub-selection in the document, so its value arrives untyped as
     * Any? and may be null; callers must check its runtime type.
     */
    data class Data(val volumeTransactionUserLimit: Any?) : Query.Data
}
