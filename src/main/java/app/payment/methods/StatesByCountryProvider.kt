package app.payment.methods

import app.payment.StateFromCountry
import kotlinx.coroutines.flow.Flow

/** The states (regions) of a country, for a form's state field. */
interface StatesByCountryProvider {
    operator fun invoke(countryId: String): Flow<List<StateFromCountry>>
}
