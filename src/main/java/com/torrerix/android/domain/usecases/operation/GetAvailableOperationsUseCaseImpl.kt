package com.torrerix.android.domain.usecases.operation

import app.operations2.AvailableOperation
import transactions.TransactionStatuses
import app.payment.OperationFilterInput
import com.torrerix.android.domain.repository.operations.selsaren.AvailablePeerOperationsRepository
import com.torrerix.android.domain.usecases.selsaren.PeerTransferResetUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class GetAvailableOperationsUseCaseImpl(
    private val availableOperationsRepository: AvailablePeerOperationsRepository,
    private val getSelsaRenFilterInfoUseCase: PeerTransferResetUseCase
) : ObserveOperationsUseCase {

    override operator fun invoke(): Flow<Collection<AvailableOperation>> {
        // With flatMapLatest, each new filter emission cancels the previous repository query, so
        // only results for the latest filter are emitted.
        return getSelsaRenFilterInfoUseCase().flatMapLatest { filterInfo ->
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
            availableOperationsRepository.getAvailableOperations(
                OperationFilterInput(
                    minimumPeerTransactions = minimumTransactions,
                    minimumPeerScore = minimumScore,
                    peerVerified = onlyFromVerifiedUser,
                    operationTypes = operationsTypes,
                    minAmount = minimumAmount?.toString(),
                    maxAmount = maximumAmount?.toString(),
                    paymentMethodCategoryIds = paymentMethodCategories,
                    peerCountryIds = peerCountries,
                    status = TransactionStatuses.fraudCheckedStatuses
                )
            )
        }
    }
}
