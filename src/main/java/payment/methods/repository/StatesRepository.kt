package payment.methods.repository

import app.payment.StateFromCountry
import kotlinx.coroutines.flow.Flow

/** The states (regions) of a country. */
interface StatesRepository {
    fun getStates(countryId: String): Flow<List<StateFromCountry>>
}
