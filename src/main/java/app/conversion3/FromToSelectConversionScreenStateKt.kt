/*
 * Maps the selected tab to a flow type: FROM starts a regular add, and TO starts a regular
 * withdraw.
 */
package app.conversion3

import app.payment.model.AddWithdrawFlowType

fun FromToSelectConversionScreenState.toTransactionType(): AddWithdrawFlowType {
    return when (selectionTab) {
        TransferDirection.FROM -> AddWithdrawFlowType.REGULAR_ADD
        TransferDirection.TO -> AddWithdrawFlowType.REGULAR_WITHDRAW
    }
}
