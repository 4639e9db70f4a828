/*
 * Converts virtual account add query results into VirtualAccountAddOperationDetails. The id and
 * transaction come from operationDetails, and the other fields come from a nullable fragment. The
 * nested bank account is mapped through toBankAccountDetails. Amounts are parsed with
 * parseBigDecimalOrZero, imported under the alias toBigDecimalOrDefault.
 */
package app.mapper6

import app.common.parseBigDecimalOrZero as toBigDecimalOrDefault
import app.graphql.operations.GetVirtualAccountAddOperationDetailsQuery
import app.operation.details.VirtualAccountAddOperationDetails

internal fun GetVirtualAccountAddOperationDetailsQuery.VirtualAccount.toBankAccountDetails(): VirtualAccountAddOperationDetails.VirtualAccount? {
    // The bank account number is required. Without it no account is built, even if the EUR fields
    // are present.
    val accountNumber = this.bankAccountNumber ?: return null

    // Apart from the account number, any missing bank field becomes an empty string rather than
    // null.
    return VirtualAccountAddOperationDetails.VirtualAccount(usaBankAccountNumber = accountNumber,
        usaBankName = this.bankName.orEmpty(),
        usaBankRoutingNumber = this.bankRoutingNumber.orEmpty(),
        eurBankName = this.eurBankName.orEmpty(),
        eurIban = this.eurIban.orEmpty(),
        eurBic = this.eurBic.orEmpty())
}

internal fun GetVirtualAccountAddOperationDetailsQuery.Operation.toVirtualAccountAdd(): VirtualAccountAddOperationDetails {
    val operationData = this.onOperations__VirtualAccountAdd

    return VirtualAccountAddOperationDetails(id = this.operationDetails.id,
        operation = TransactionMapper.mapTransaction(this.operationDetails),
        commissions = operationData?.commissions?.toString().toBigDecimalOrDefault(),
        description = operationData?.description,
        fees = operationData?.fees?.toString().toBigDecimalOrDefault(),
        paymentRail = operationData?.paymentRail,
        senderName = operationData?.senderName,
        senderRoutingNumber = operationData?.senderRoutingNumber,
        virtualAccount = operationData?.virtualAccount?.toBankAccountDetails())
}
