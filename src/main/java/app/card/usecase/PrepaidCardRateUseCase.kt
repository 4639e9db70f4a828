/*
 * Passes the amount straight to AmountInput.updateAmount and returns whatever that call returns.
 */
package app.card.usecase

import app.card.gateway.AmountInput

internal class PrepaidCardRateUseCase(
    private val prepaidCardRateRepository: AmountInput,
) : PrepaidCardRateSource {
    override fun fetchPrepaidCardRate(amount: Double) = prepaidCardRateRepository.updateAmount(amount)
}
