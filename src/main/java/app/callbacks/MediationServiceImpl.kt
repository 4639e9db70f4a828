/*
 * Either records a mediation result along with its evidence files or, when no result is given,
 * only moves the operation into mediation status.
 */
package app.callbacks

import app.domain.enums.TransactionStatus
import app.operation.MediateOperationRepository
import app.operation.UpdateOperationStatusRepository
import java.io.File

class MediationServiceImpl(
    private val mediateOperationRepository: MediateOperationRepository,
    private val updateOperationStatusRepository: UpdateOperationStatusRepository,
) : Requester {
    override suspend operator fun invoke(
        operationId: String,
        result: String?,
        evidences: List<File>,
    ): TransactionStatus {
        return result?.let {
            mediateOperationRepository.mediate(
                operationId,
                it,
                evidences,
            )
        } ?: run {
            // With a null result the evidence files are not sent; the status update's return value
            // is not used, and MEDIATION is returned directly.
            updateOperationStatusRepository.updateStatus(operationId, TransactionStatus.MEDIATION)
            TransactionStatus.MEDIATION
        }
    }
}
