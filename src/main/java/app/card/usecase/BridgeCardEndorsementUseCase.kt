/*
 * Returns a BridgeCardEndorsement by suspending until the state provider's flow emits, then taking
 * only that first value.
 */
package app.card.usecase

import app.account.state.BridgeCardEndorsement
import app.card.gateway.StateProvider
import kotlinx.coroutines.flow.first

internal class BridgeCardEndorsementUseCase(
    private val bridgeCardEndorsementRepository: StateProvider,
) : CreateCardEndorsementLinkUseCase {
    override suspend operator fun invoke(): BridgeCardEndorsement = bridgeCardEndorsementRepository.getStateFlow().first()
}
