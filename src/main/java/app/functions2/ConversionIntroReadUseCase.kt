/*
 * Checks whether an operation with the given id is stored for the current user.
 */
package app.functions2

import app.operation.repository.ConversionOperationRepository
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class ConversionIntroReadUseCase(
        private val conversionOperationRepository: ConversionOperationRepository,
        private val getMeUserUseCase: GetMeUserUseCase,
) : ConversionIntroReadCheck {
    override suspend fun invoke(operationId: String): Boolean {
        // first() throws if the user flow completes without emitting.
        val user = getMeUserUseCase().first()
        val operations = conversionOperationRepository.observeOperation(user.id, operationId)
        // True only when the operation flow's first emission is non-null; an empty flow or a null
        // first value gives false.
        return operations.firstOrNull() != null
    }
}
