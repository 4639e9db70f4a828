/*
 * Reads the first value of the provider's error flow and converts it with
 * EndorsementStatus.fromValue. A null value skips the conversion and comes back as null, so
 * callers get either a status or null.
 */
package app.card.usecase

import app.account.state.EndorsementStatus
import app.card.gateway.StateProvider
import kotlinx.coroutines.flow.first

internal class GetClientWalletIdUseCase(
    private val bridgeCardEndorsementRepository: StateProvider,
) : GetBridgeCardEndorsementStatusUseCase {
    // Any failure while reading or parsing the status yields null.
    override suspend operator fun invoke(): EndorsementStatus? =
        runCatching {
            bridgeCardEndorsementRepository.getErrorFlow().first()
                ?.let { EndorsementStatus.fromValue(it) }
        }.getOrNull()
}
