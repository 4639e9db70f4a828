package app.dispute

import app.operation.details.OperationDetails
import app.operations.CancellationReason

/**
 * The reasons an operation may be cancelled with.
 */
interface CancellationReasonsProvider {
    fun getCancellationReasons(operationDetails: OperationDetails): List<CancellationReason>

    operator fun invoke(operationDetails: OperationDetails): List<CancellationReason> = getCancellationReasons(operationDetails)
}
