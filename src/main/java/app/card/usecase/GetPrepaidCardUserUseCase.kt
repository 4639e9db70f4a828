/*
 * Forwards the RetrySource's retry-action flow untouched as a stream of nullable PrepaidCardUser
 * values; nothing is collected here.
 */
package app.card.usecase

import app.card.gateway.RetrySource
import app.account.state.PrepaidCardUser
import kotlinx.coroutines.flow.Flow

internal class GetPrepaidCardUserUseCase(
    private val prepaidCardUserRepository: RetrySource,
) : PrepaidCardUserSource {
    override operator fun invoke(): Flow<PrepaidCardUser?> = prepaidCardUserRepository.getRetryAction()
}
