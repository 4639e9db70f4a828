/*
 * Implements GetOperationByIdUseCase by forwarding the operation id to the repository's
 * unmatchOperation; it returns nothing, and exceptions propagate.
 */
package com.torrerix.android.domain.usecases.operation

import com.torrerix.android.domain.repository.operations.selsaren.AvailablePeerOperationsRepository

class UnmatchOperationUseCaseImpl(
    private val availableOperationsRepository: AvailablePeerOperationsRepository,
) : GetOperationByIdUseCase {

    override suspend fun invoke(operationId: String) {
        availableOperationsRepository.unmatchOperation(operationId)
    }
}
