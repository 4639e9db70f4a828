/*
 * Adapts a FlowProvider to EnabledCountriesQuery by passing the flag straight to createFlow.
 */
package app.search

import app.flow2.FlowProvider
import kotlinx.coroutines.flow.Flow

class EnabledCountriesAdapter(
    private val enabledCountriesRepository: FlowProvider
) : EnabledCountriesQuery {

    override fun invoke(onlyWithdrawal: Boolean): Flow<*> {
        return enabledCountriesRepository.createFlow(onlyWithdrawal)
    }
}
