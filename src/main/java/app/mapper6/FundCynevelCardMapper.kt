/*
 * Builds FundCynevelCardOperationDetails from the query result. The id and the shared transaction
 * come from operationDetails through TransactionMapper, and every other field comes from the
 * onOperations__FundCynevelCard fragment.
 */
package app.mapper6

import app.common.NumberUtils
import app.currency.convert.toCurrency
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import app.operation.details.FundCynevelCardOperationDetails

/**
 * destNetAmount and the rates are parsed by calling toString on the value and then
 * toBigDecimalOrNull, so "1.25" becomes 1.25 and non-numeric text such as "n/a" becomes null. The
 * zero defaults come from NumberUtils.parseBigDecimalOrZero. Currencies are converted by
 * toCurrency on currencyData and stay null when the fragment, the currency or its currencyData is
 * missing. sourceCurrency reads the fragment's own sourceCurrency field.
 */
object FundCynevelCardMapper {
    /**
     * Commissions, fees and sourceGrossAmount default to zero, but destNetAmount and the rates
     * stay null when missing, including when the operation is not the FundCynevelCard variant.
     * Callers must treat these nulls as unknown rather than zero.
     */
    fun toFundCynevelCard(query: GetFundCynevelCardOperationDetailsQuery.Operation): FundCynevelCardOperationDetails =
        FundCynevelCardOperationDetails(
            id = query.operationDetails.id,
            operation = TransactionMapper.mapTransaction(query.operationDetails),
            commissions = NumberUtils.parseBigDecimalOrZero(query.onOperations__FundCynevelCard?.commissions?.toString()),
            destCurrency =
                query.onOperations__FundCynevelCard
                    ?.destCurrency
                    ?.currencyData
                    ?.toCurrency(),
            destNetAmount =
                query.onOperations__FundCynevelCard
                    ?.destNetAmount
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            exchangeRate =
                query.onOperations__FundCynevelCard
                    ?.exchangeRate
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            fees = NumberUtils.parseBigDecimalOrZero(query.onOperations__FundCynevelCard?.fees?.toString()),
            netExchangeRate =
                query.onOperations__FundCynevelCard
                    ?.netExchangeRate
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            sourceCurrency =
                query.onOperations__FundCynevelCard
                    ?.sourceCurrency
                    ?.currencyData
                    ?.toCurrency(),
            sourceGrossAmount = NumberUtils.parseBigDecimalOrZero(query.onOperations__FundCynevelCard?.sourceGrossAmount?.toString()),
        )
}
