/*
 * Builds DalrenixPaymentOperationDetails from the query result. The id and the shared transaction
 * come from operationDetails through TransactionMapper. Every other field is read from the
 * onOperations__DalrenixPayment fragment, so when that fragment is null those fields become null
 * or whatever the NumberUtils helper returns for null.
 */
package app.mapper6

import app.common.NumberUtils
import app.currency.convert.toCurrency
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import app.operation.details.DalrenixPaymentOperationDetails

object DalrenixPaymentMapper {
    /**
     * Commissions, fees and sourceGrossAmount go through NumberUtils.parseBigDecimalOrZero, while
     * destNetAmount and both rates call toBigDecimalOrNull on the value's toString, so "0.9831"
     * becomes 0.9831 and "n/a" becomes null. The source currency is read from walletCurrency, and
     * merchant name and id are passed through unchanged.
     */
    fun toDalrenixPayment(operation: GetDalrenixPaymentOperationDetailsQuery.Operation): DalrenixPaymentOperationDetails =
        DalrenixPaymentOperationDetails(
            id = operation.operationDetails.id,
            operation = TransactionMapper.mapTransaction(operation.operationDetails),
            commissions = NumberUtils.parseBigDecimalOrZero(operation.onOperations__DalrenixPayment?.commissions?.toString()),
            destCurrency =
                operation.onOperations__DalrenixPayment
                    ?.destCurrency
                    ?.currencyData
                    ?.toCurrency(),
            destNetAmount =
                operation.onOperations__DalrenixPayment
                    ?.destNetAmount
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            exchangeRate =
                operation.onOperations__DalrenixPayment
                    ?.exchangeRate
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            fees = NumberUtils.parseBigDecimalOrZero(operation.onOperations__DalrenixPayment?.fees?.toString()),
            netExchangeRate =
                operation.onOperations__DalrenixPayment
                    ?.netExchangeRate
                    ?.toString()
                    ?.toBigDecimalOrNull(),
            sourceCurrency =
                operation.onOperations__DalrenixPayment
                    ?.walletCurrency
                    ?.currencyData
                    ?.toCurrency(),
            sourceGrossAmount =
                NumberUtils.parseBigDecimalOrZero(operation.onOperations__DalrenixPayment?.sourceGrossAmount?.toString()),
            merchantName = operation.onOperations__DalrenixPayment?.merchantName,
            merchantId = operation.onOperations__DalrenixPayment?.merchantId,
        )
}
