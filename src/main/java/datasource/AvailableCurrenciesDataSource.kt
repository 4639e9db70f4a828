package datasource

import app.api3.DataResponse
import kotlinx.coroutines.flow.Flow

/** The remote source of the currencies the user can hold (`app.api3.AvailableCurrenciesRepositoryImpl`). */
interface AvailableCurrenciesDataSource {
    fun loadAvailableCurrencies(): Flow<DataResponse>
}
