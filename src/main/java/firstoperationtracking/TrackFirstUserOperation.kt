package firstoperationtracking

import app.firstoperation.TransactionRequester
import app.operation.details.OperationDetails
import operationtracking.invoke

/** Reports [operationDetails] to the first-operation tracker (`app.firstoperation.FirstOperationTracker`). */
suspend fun trackFirstUserOperation(trackFirstUserOperationUseCase: TransactionRequester, operationDetails: OperationDetails) =
    trackFirstUserOperationUseCase.invoke(operationDetails)
