/*
 * Returns the states for a country id straight from the states repository.
 */
package app.payment.methods

import payment.methods.repository.StatesRepository

internal class StatesByCountryUseCase(
    private val statesRepository: StatesRepository,
) : StatesByCountryProvider {
    override fun invoke(countryId: String) = statesRepository.getStates(countryId)
}
