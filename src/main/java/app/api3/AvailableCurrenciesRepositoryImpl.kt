/*
 * Exposes the available currencies by handing the call straight to the injected data source and
 * returning its flow unchanged.
 */
package app.api3

import datasource.AvailableCurrenciesDataSource
import kotlinx.coroutines.flow.Flow

class AvailableCurrenciesRepositoryImpl(
    private val availableCurrenciesDataSource: AvailableCurrenciesDataSource
) : AvailableCurrenciesRepository {

    override fun loadAvailableCurrencies(): Flow<DataResponse> {
        return availableCurrenciesDataSource.loadAvailableCurrencies()
    }

}
