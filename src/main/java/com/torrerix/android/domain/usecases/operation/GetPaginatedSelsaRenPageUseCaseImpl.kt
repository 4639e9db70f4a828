/*
 * Implements RefreshOperationsUseCase by returning the repository's getPaginatedSelsaRen result
 * for TransactionStatuses.openFilter, with no further processing.
 */
package com.torrerix.android.domain.usecases.operation

import transactions.TransactionStatuses
import com.torrerix.android.domain.repository.operations.selsaren.SelsaRenRepository

class GetPaginatedSelsaRenPageUseCaseImpl(
    private val paginatedSelsaRenRepository: SelsaRenRepository
) : RefreshOperationsUseCase {
    override fun invoke() =
        paginatedSelsaRenRepository.getPaginatedSelsaRen(TransactionStatuses.openFilter)
}
