/*
 * Suspends until the repository emits the amount for the closed-status filter, then returns
 * whether that first value is zero.
 */
package com.torrerix.android.domain.usecases.selsaren

import com.torrerix.android.domain.repository.operations.selsaren.SelsaRenRepository
import kotlinx.coroutines.flow.first
import transactions.TransactionStatuses

class IsSelsaRenAmountZero(
    private val paginatedSelsaRenRepository: SelsaRenRepository
) : HasPendingSelsaRenUseCase {

    /**
     * first() throws NoSuchElementException if the flow completes without emitting.
     */
    override suspend fun invoke() =
        paginatedSelsaRenRepository.getSelsaRenAmount(TransactionStatuses.closedFilter).first() == 0


}
