package com.torrerix.android.domain.usecases.operation

import app.operations2.AvailableOperation
import transactions.TransactionStatuses
import app.payment.OperationFilterInput
import com.torrerix.android.domain.repository.operations.selsaren.AvailablePeerOperationsRepository
import com.torrerix.android.domain.usecases.selsaren.PeerTransferResetUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest

class GetAvailableOperationsUseCaseImpl(
    private val availableOperationsRepository: AvailablePeerOperationsRepository,
    private val getSelsaRenFilterInfoUseCase: PeerTransferResetUseCase
) : ObserveOperationsUseCase {

    override operator fun invoke(): Flow<Collection<AvailableOperation>> {
        // The offers are observed: each answer is followed, after the polling interval, by the query again with the
        // filter as then saved, so the view model's sampling always finds a fresh list (a single answer ends before
        // its first sample) and a filter saved meanwhile holds.
        return flow { while (true) {
        // With flatMapLatest, each new filter emission cancels the previous repository query, so
        // only results for the latest filter are emitted.
        emitAll(getSelsaRenFilterInfoUseCase().flatMapLatest { filterInfo ->
            val minimumTransactions = filterInfo.minimumPeerTransactions
            val minimumScore = filterInfo.minimumPeerScore
            val onlyFromVerifiedUser = filterInfo.peerVerified
            // Empty filter lists are sent as null; operation types fall back to the defaults
            val operationsTypes = filterInfo.operationTypes?.ifEmpty { null } ?: TransactionStatuses.sideTypes
            val minimumAmount = filterInfo.minAmount
            val maximumAmount = filterInfo.maxAmount
            // Unlike operation types, empty category and country lists stay null after this, with
            // no default applied.
            val paymentMethodCategories = filterInfo.paymentMethodCategoryIds?.ifEmpty { null }
            val peerCountries = filterInfo.peerCountryIds?.ifEmpty { null }
            val filter = OperationFilterInput(
                    minimumPeerTransactions = minimumTransactions,
                    minimumPeerScore = minimumScore,
                    peerVerified = onlyFromVerifiedUser,
                    operationTypes = operationsTypes,
                    minAmount = minimumAmount?.toDouble(),
                    maxAmount = maximumAmount?.toDouble(),
                    paymentMethodCategoryIds = paymentMethodCategories,
                    peerCountryIds = peerCountries,
                    status = TransactionStatuses.fraudCheckedStatuses
                )
            availableOperationsRepository.getAvailableOperations(filter)
        })
        delay(POLLING_INTERVAL)
        } }
    }

    private companion object {
        const val POLLING_INTERVAL = 30 * 1000L
    }
}
