/*
 * Serves prepaid card availability by passing the data source's Flow straight through, with no
 * caching or mapping.
 */
package app.prepaid

import app.payment.availability.PrepaidCardAvailability
import kotlinx.coroutines.flow.Flow

class PrepaidCardRepositoryImpl(
    private val prepaidCardDataSource: PrepaidCardDataSource
) : PrepaidCardAvailabilityRepository {
    override fun getPrepaidCardAvailability(): Flow<PrepaidCardAvailability> {
        return prepaidCardDataSource.getPrepaidCardAvailability()
    }
}
