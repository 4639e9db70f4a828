package app.api3

import kotlinx.coroutines.flow.Flow

/** The currencies the user can hold, as `AvailableCurrenciesRepositoryImpl` hands them on. */
interface AvailableCurrenciesRepository {
    fun loadAvailableCurrencies(): Flow<DataResponse>
}
