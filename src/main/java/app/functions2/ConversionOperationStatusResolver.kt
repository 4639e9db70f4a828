/*
 * Decides which conversion operation, if any, a user can continue. A stored operation already
 * marked as completed first operation is returned at once. Otherwise the ongoing operation is
 * checked against its transaction status from the key resolver. A completed transaction marks the
 * operation as completed, saves it and returns it. A canceled or merged transaction clears the
 * stored operation.
 */
package app.functions2

import app.callbacks.KeyResolver
import app.conversion.usecase.GetConversionReadyToContinueUseCase
import app.domain.enums.TransactionStatus
import app.operation.repository.ConversionOperationRepository
import app.operations.OperationCurrentStatus
import app.trade.util.isCompletedOperation
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class ConversionOperationStatusResolver(
    private val conversionOperationRepository: ConversionOperationRepository,
    private val getOperationStatusUseCase: KeyResolver,
) : GetConversionReadyToContinueUseCase {

    override suspend fun invoke(userId: String): ConversionOperation? {
        val completedConversion = conversionOperationRepository.observeOperations(userId)
            .firstOrNull()
            ?.firstOrNull {
                it?.conversionOperationStatus == ConversionOperationStatus.COMPLETED_FIRST_OPERATION
            }
        if (completedConversion != null) return completedConversion

        // A fresh snapshot is read here; no ongoing operation means null.
        val ongoingConversion = conversionOperationRepository
            .observeOperations(userId)
            .firstOrNull()
            ?.firstOrNull { it?.conversionOperationStatus == ConversionOperationStatus.ONGOING }
            ?: return null

        // Errors from the status flow are swallowed, and an empty flow or a value of another type
        // ends with null.
        val status: OperationCurrentStatus = getOperationStatusUseCase(ongoingConversion.operationId)
            .catch {  }
            .firstOrNull() as? OperationCurrentStatus
            ?: return null

        return if (status.status.isCompletedOperation(status.operationType)) {
            val updatedOperation = ongoingConversion.copy(
                conversionOperationStatus = ConversionOperationStatus.COMPLETED_FIRST_OPERATION
            )
            conversionOperationRepository.saveOperation(updatedOperation)
            updatedOperation

        } else when (status.status) {
            TransactionStatus.CANCELED,
            TransactionStatus.MERGED -> {
                conversionOperationRepository.clearOperation(userId, ongoingConversion.operationId)
                null
            }

            else -> completedConversion
        }
    }

}
