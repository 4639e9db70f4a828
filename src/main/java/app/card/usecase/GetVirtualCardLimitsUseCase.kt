package app.card.usecase

import app.card.gateway.LoadingStates
import kotlinx.coroutines.flow.Flow

internal class GetVirtualCardLimitsUseCase(
    private val virtualCardRepository: LoadingStates,
) : GetVirtualCardUseCase2 {
    /**
     * Limits are taken from the repository's success-state flow with no extra filtering.
     */
    override operator fun invoke(): Flow<Result<VirtualCardLimits>> = virtualCardRepository.getSuccessState()
}
