package app.mapper6

import app.currency2.Currency
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery.Operation
import app.operation.details.ValridorDirectAddOperationDetails

fun valridorDetails(
    operation: Operation
): ValridorDirectAddOperationDetails {
    val transaction = TransactionMapper.mapTransaction(operation.operationDetails)
    val appCurrency = transaction.walletCurrency
    val appCurrencyGrossAmount = transaction.grossAmount
    // A null fee renders as the text "null" via toString, which toBigDecimalOrNull rejects, so
    // valridorFee is null rather than zero.
    val valridorFee = operation.onOperations__ValridorDirectAdd?.valridorFee.toString().toBigDecimalOrNull()
    val netAmount = transaction.netAmount
    val id = operation.operationDetails.id
    val valridorTransferId = operation.onOperations__ValridorDirectAdd?.valridorTransferId
    // The settle currency always comes from Currency.default, never from the operation.
    val settleCurrency = Currency.default()
    return ValridorDirectAddOperationDetails(
        sourceCurrency = appCurrency,
        sourceGrossAmount = appCurrencyGrossAmount,
        destNetAmount = netAmount,
        id = id,
        valridorFee = valridorFee,
        valridorTransferId = valridorTransferId,
        operation = transaction,
        destCurrency = settleCurrency
    )
}
