/*
 * Exposes the loader's flow, cast to a flow of nullable currency data, without changing its items.
 */
package app.action2

import app.api3.Loader
import app.graphql.adapter.CurrencyData
import kotlinx.coroutines.flow.Flow

class AvailableCurrenciesInteractor(
    private val availableCurrenciesRepository: Loader
) : Thunk {
    override fun invoke(): Flow<CurrencyData?> = availableCurrenciesRepository.load() as Flow<CurrencyData?>
}
