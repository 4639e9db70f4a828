/*
 * Returns the LoadingStates failure-state flow of booleans directly, with no mapping and no
 * collection.
 */
package app.card.usecase

import app.card.gateway.LoadingStates
import kotlinx.coroutines.flow.Flow

internal class GetVirtualCardDetailsUseCase(
    private val virtualCardRepository: LoadingStates,
) : VirtualCardDetailsSource {
    override fun invoke(): Flow<Boolean> = virtualCardRepository.getFailureState()
}
