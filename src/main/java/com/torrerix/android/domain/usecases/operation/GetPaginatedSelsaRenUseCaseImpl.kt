/*
 * Implements ClearOperationsUseCase with the same repository call as the page use case, but
 * passing TransactionStatuses.closedFilter instead of openFilter.
 */
package com.torrerix.android.domain.usecases.operation

import transactions.TransactionStatuses
import com.torrerix.android.domain.repository.operations.selsaren.SelsaRenRepository

class GetPaginatedSelsaRenUseCaseImpl(
    private val paginatedSelsaRenRepository: SelsaRenRepository
) : ClearOperationsUseCase {
    override fun invoke() =
        paginatedSelsaRenRepository.getPaginatedSelsaRen(TransactionStatuses.closedFilter)
}
