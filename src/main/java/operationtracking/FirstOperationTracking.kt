package operationtracking

import app.firstoperation.TransactionRequester
import app.operation.details.DescribedDetails
import app.operation.details.OperationDetails

/**
 * Hands a finished operation to the first-operation tracker (`FirstOperationTracker`): its type, gross
 * amount, id, fee and the payment method's id, as the tracker's parameters name them.
 */
suspend operator fun TransactionRequester.invoke(operationDetails: OperationDetails) {
    val operation = operationDetails.operation
    val methodId = (operationDetails as? DescribedDetails)?.paymentMethodInstance?.id
    requestTransaction(
        operation.operationType,
        operation.grossAmount?.toPlainString(),
        operation.id,
        operation.torrerixFee?.toPlainString(),
        methodId,
    )
}
