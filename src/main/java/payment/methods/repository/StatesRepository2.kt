/*
 * Returns the states of a country by observing them through its data source for the given country
 * id.
 */
package payment.methods.repository

import payment.methods.datasource.StatesDataSource

class StatesRepository2(
    private val statesDataSource: StatesDataSource
) : StatesRepository {

    override fun getStates(countryId: String) = statesDataSource.observeCountry(countryId)
}
