/*
 * Builds JaltaTorCardOperationDetails from the query result. It takes the id and the shared
 * transaction from operationDetails via TransactionMapper, and all type-specific values from the
 * onOperations__JaltaTorCard fragment.
 */
package app.mapper6

import app.common.NumberUtils
import app.currency.convert.toCurrency
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery
import app.operation.details.JaltaTorCardOperationDetails

/**
 * Each numeric field is first turned into text with toString. Commissions, fees and
 * sourceGrossAmount then pass to NumberUtils.parseBigDecimalOrZero, while destNetAmount,
 * exchangeRate and netExchangeRate use toBigDecimalOrNull, which turns "3.50" into 3.50 and text
 * such as "n/a" into null. destCurrency and sourceCurrency each need the fragment, the currency
 * object and its currencyData to be present before toCurrency runs; otherwise they are null.
 */
object JaltaTorCardMapper {
    /**
     * Commissions, fees and sourceGrossAmount default to zero, while destNetAmount and both rates
     * stay null when missing or unparsable. Every variant field is absent when the operation is
     * not the JaltaTorCard variant.
     */
    fun toJaltaTorCard(query: GetJaltaTorCardOperationDetailsQuery.Operation): JaltaTorCardOperationDetails =
        JaltaTorCardOperationDetails(
            id = query.operationDetails.id,
            operation = TransactionMapper.mapTransaction(query.operationDetails),
            commissions = NumberUtils.parseBigDecimalOrZero(query.onOperations__JaltaTorCard?.commissions?.toString()),
            destCurrency =
                query.onOperations__JaltaTorCard
                    ?.destCurrency
                    ?.currencyData
                    ?.toCurrency(),
            destNetAmount =
                query.onOperations__JaltaTorCard
                    ?.destNetAmount
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            exchangeRate =
                query.onOperations__JaltaTorCard
                    ?.exchangeRate
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            fees = NumberUtils.parseBigDecimalOrZero(query.onOperations__JaltaTorCard?.fees?.toString()),
            netExchangeRate =
                query.onOperations__JaltaTorCard
                    ?.netExchangeRate
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            sourceCurrency =
                query.onOperations__JaltaTorCard
                    ?.sourceCurrency
                    ?.currencyData
                    ?.toCurrency(),
            sourceGrossAmount =
                NumberUtils.parseBigDecimalOrZero(
                    query.onOperations__JaltaTorCard?.sourceGrossAmount?.toString(),
                ),
        )
}
