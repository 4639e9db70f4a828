package app.paymentmethod.domain

import app.payment.StateFromCountry
import kotlinx.coroutines.flow.Flow

/** A country's states (regions) from the backend. */
interface CountryRepository {
    fun observeCountry(countryId: String): Flow<List<StateFromCountry>>
}
