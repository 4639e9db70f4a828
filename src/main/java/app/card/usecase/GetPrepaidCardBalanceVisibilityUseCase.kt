/*
 * Reports balance visibility by returning the Toggle's isEnabled result directly, with nothing
 * cached here.
 */
package app.card.usecase

import app.card.gateway.Toggle

internal class GetPrepaidCardBalanceVisibilityUseCase(
    private val prepaidCardBalanceVisibilityRepository: Toggle,
) : BalanceVisibilitySource {
    override fun invoke(): Boolean = prepaidCardBalanceVisibilityRepository.isEnabled()
}
