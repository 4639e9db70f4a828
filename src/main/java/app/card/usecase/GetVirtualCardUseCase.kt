/*
 * Returns the LoadingStates loading-state flow of booleans unchanged, with no mapping or
 * collection here.
 */
package app.card.usecase

import app.card.gateway.LoadingStates
import kotlinx.coroutines.flow.Flow

internal class GetVirtualCardUseCase(
    private val virtualCardRepository: LoadingStates,
) : CreateVirtualCardUseCase {
    override fun invoke(): Flow<Boolean> = virtualCardRepository.getLoadingState()
}
