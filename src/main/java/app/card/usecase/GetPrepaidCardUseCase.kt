/*
 * Returns the ActionSource's submit-action flow unchanged as the stream of nullable PrepaidCard
 * values.
 */
package app.card.usecase

import app.card.gateway.ActionSource
import app.account.state.PrepaidCard
import kotlinx.coroutines.flow.Flow

internal class GetPrepaidCardUseCase(
    private val prepaidCardRepository: ActionSource,
) : PrepaidCardSource {
    override fun invoke(): Flow<PrepaidCard?> = prepaidCardRepository.getSubmitAction()
}
