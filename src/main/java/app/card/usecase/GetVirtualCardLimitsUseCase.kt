/*
 * Exposes the success-state flow of a LoadingStates as nullable VirtualCard values, with no
 * filtering of nulls.
 */
package app.card.usecase

import app.card.gateway.LoadingStates
import app.account.state.VirtualCard
import kotlinx.coroutines.flow.Flow

internal class GetVirtualCardLimitsUseCase(
    private val virtualCardRepository: LoadingStates,
) : GetVirtualCardUseCase2 {
    override operator fun invoke(): Flow<VirtualCard?> = virtualCardRepository.getSuccessState()
}
