/*
 * Defines a GraphQL query that takes one amount variable and fetches a debit card rate, with
 * exchange currency details and amounts with and without fees. Because it is a data class, two
 * instances are equal only when their amount values are equal. serializeVariables hands the whole
 * operation to AmountInputAdapter to write its variables, while adapter() and rootField() describe
 * how the runtime reads the response.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.AmountInputAdapter
import app.graphql.adapter3.DebitCardRateAdapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.query.DebitCardRateQuery
import app.schema.QueryType

data class PrepaidCardRateQuery(
    val amount: Any,
) : QueryOperation<PrepaidCardRateQuery.Data> {
    data class Data(
        val debitCardRate: DebitCardRate?,
    ) : Operation.Builder
    data class DebitCardRate(
        val exchangeCurrency: ExchangeCurrency?,
        val exchangeAmount: ExchangeAmount?,
    )
    data class ExchangeCurrency(
        val translationTag: String,
        val symbol: String?,
        val precision: Int,
        val name: String,
        val id: String,
    )
    /**
     * Both amounts stay untyped as Any? and may be null.
     */
    data class ExchangeAmount(
        val withFees: Any?,
        val withoutFees: Any?,
    )
    companion object {
        const val OPERATION_ID: String = "e51f283e0124b165078decb6e414d2716bfb6ee969abfb53de64fc25f08b266b"
        val OPERATION_DOCUMENT: String
            get() = "query PrepaidCardRate(\$amount: BigNumber!) { debitCardRate(amount: \$amount) { exchangeCurrency { translationTag symbol precision name id } exchangeAmount { withFees withoutFees } } }"
        const val OPERATION_NAME: String = "PrepaidCardRate"
    }
    override fun adapter(): Adapter<Data> = Adapters.obj(DebitCardRateAdapter, false)
    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
        .selections(DebitCardRateQuery.__root)
        .build()

    /**
     * If a variable is added to the document, AmountInputAdapter must write it, because this
     * method passes the whole operation to that adapter.
     */
    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters): Unit = AmountInputAdapter.toJson(writer,
        customScalarAdapters, this)
}
