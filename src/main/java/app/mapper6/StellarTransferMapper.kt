/*
 * Maps the Stellar direct add and direct withdraw GraphQL operations into their domain detail
 * objects. Both mappers take the id and the transaction (through TransactionMapper.mapTransaction)
 * from operationDetails, and every other field from a nullable type-specific fragment. If that
 * fragment is null, each field taken from it becomes null. Numeric fields go through toString and
 * then toBigDecimalOrNull, so a value that can't be parsed becomes null instead of throwing. The
 * withdraw mapper also fills memo and netExchangeRate.
 */
package app.mapper6

import app.currency.convert.toCurrency
import app.graphql.operations.GetStellarDirectAddOperationDetailsQuery
import app.graphql.operations.GetStellarDirectWithdrawOperationDetailsQuery
import app.operation.details.StellarDirectAddOperationDetails
import app.operation.details.StellarDirectWithdrawOperationDetails

internal fun GetStellarDirectAddOperationDetailsQuery.Operation.toStellarDirectAdd(): StellarDirectAddOperationDetails {
    // When this fragment is null, id and operation are still set, but every field below is null.
    val operationData = onOperations__StellarDirectAdd

    return StellarDirectAddOperationDetails(id = operationDetails.id,
        operation = TransactionMapper.mapTransaction(operationDetails),
        walletAddress = operationData?.walletAddress,
        blockchainTxId = operationData?.blockchainTxId,
        sourceCurrency = operationData?.sourceCurrency?.currencyData?.toCurrency(),
        destNetAmount = operationData?.destNetAmount?.toString()?.toBigDecimalOrNull(),
        destCurrency = operationData?.destCurrency?.currencyData?.toCurrency(),
        commissions = operationData?.commissions?.toString()?.toBigDecimalOrNull(),
        exchangeRate = operationData?.exchangeRate?.toString()?.toBigDecimalOrNull(),
        fees = operationData?.fees?.toString()?.toBigDecimalOrNull())
}

internal fun GetStellarDirectWithdrawOperationDetailsQuery.Operation.toStellarDirectWithdraw(): StellarDirectWithdrawOperationDetails {
    // Uses the same null fallback as the add mapper. The withdraw fragment adds memo and
    // netExchangeRate on top of the shared fields.
    val operationData = onOperations__StellarDirectWithdraw

    return StellarDirectWithdrawOperationDetails(id = operationDetails.id,
        operation = TransactionMapper.mapTransaction(operationDetails),
        walletAddress = operationData?.walletAddress,
        blockchainTxId = operationData?.blockchainTxId,
        sourceCurrency = operationData?.sourceCurrency?.currencyData?.toCurrency(),
        destNetAmount = operationData?.destNetAmount?.toString()?.toBigDecimalOrNull(),
        destCurrency = operationData?.destCurrency?.currencyData?.toCurrency(),
        commissions = operationData?.commissions?.toString()?.toBigDecimalOrNull(),
        exchangeRate = operationData?.exchangeRate?.toString()?.toBigDecimalOrNull(),
        fees = operationData?.fees?.toString()?.toBigDecimalOrNull(),
        memo = operationData?.memo,
        netExchangeRate = operationData?.netExchangeRate?.toString()?.toBigDecimalOrNull())
}
