/*
 * Builds SendOperationDetails from a send operation. The shared fields come from
 * TransactionMapper. The concept and send fee come from the Send variant, and a missing concept
 * gives an empty message.
 */
package app.mapper6

import app.common.parseBigDecimalOrZero
import app.graphql.operations.GetSendOperationDetailsQuery.Operation
import app.operation.details.SendOperationDetails

fun sendDetails(
    operation: Operation
): SendOperationDetails {
    val operationDetails = operation.operationDetails
    val id = operationDetails.id
    val transaction = TransactionMapper.mapTransaction(operationDetails)
    val message = operation.onOperations__Send?.concept ?: ""
    val sendFeeVolume = operation.onOperations__Send
        ?.rateInfo?.sendFeeVolume?.toString().parseBigDecimalOrZero()
    return SendOperationDetails(
        id = id,
        operation = transaction,
        message = message,
        serviceFee = sendFeeVolume
    )
}
