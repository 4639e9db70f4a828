package app.mapper6

import app.currency2.Currency
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery.GetValridorDirectAddOperation
import app.operation.details.ValridorDirectAddOperationDetails

fun valridorDetails(
    operation: GetValridorDirectAddOperation
): ValridorDirectAddOperationDetails {
    val transaction = mapTransaction(operation.operationDetails)
    val appCurrency = transaction.walletCurrency
    val appCurrencyGrossAmount = transaction.grossAmount
    // A null fee renders as the text "null" via toString, which toBigDecimalOrNull rejects, so
    // valridorFee is null rather than zero.
    val valridorFee = operation.onOperations__ValridorDirectAdd?.valridorFee.toString().toBigDecimalOrNull()
    val netAmount = transaction.netAmount
    val id = operation.operationDetails.id
    val valridorTransferId = operation.onOperations__ValridorDirectAdd?.valridorTransferId
    // The settle currency always comes from Currency.defaultCurrency, never from the operation.
    val settleCurrency = Currency.defaultCurrency()
    return ValridorDirectAddOperationDetails(
        appCurrency = appCurrency,
        appCurrencyGrossAmount = appCurrencyGrossAmount,
        netAmount = netAmount,
        id = id,
        valridorFee = valridorFee,
        valridorTransferId = valridorTransferId,
        transaction = transaction,
        settleCurrency = settleCurrency
    )
}
