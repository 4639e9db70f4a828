/*
 * Implements the cancel-operation use case as a thin pass-through: the id, code and message go to
 * the repository unchanged, and its Flow is returned as is.
 */
package app.dispute

import app.operation.CancelOperationRepository
import kotlinx.coroutines.flow.Flow

class CancelOperationUseCaseImpl(private val cancelOperationRepository: CancelOperationRepository) :
    CancelOperationUseCase {

    override fun invoke(id: String, cancellationCode: String, cancellationMessage: String): Flow<Unit> {
        return cancelOperationRepository.cancelOperation(id, cancellationCode, cancellationMessage)
    }
}
