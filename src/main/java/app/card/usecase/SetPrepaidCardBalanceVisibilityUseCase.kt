/*
 * Sets balance visibility by handing the flag to Toggle.setEnabled and returning its result.
 */
package app.card.usecase

import app.card.gateway.Toggle

internal class SetPrepaidCardBalanceVisibilityUseCase(
    private val prepaidCardBalanceVisibilityRepository: Toggle,
) : BalanceVisibilityUpdater {
    override fun invoke(visible: Boolean) = prepaidCardBalanceVisibilityRepository.setEnabled(visible)
}
