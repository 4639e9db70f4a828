/*
 * Supplies prepaid-card availability by returning the repository's flow directly, with no mapping,
 * caching or combining, so each collector sees exactly what that flow emits.
 */
package app.prepaid.availability

import app.prepaid.PrepaidCardAvailabilityRepository
import app.payment.availability.PrepaidCardAvailability
import kotlinx.coroutines.flow.Flow

class GetPrepaidCardAvailabilityUseCaseImpl(
    private val prepaidCardAvailabilityRepository: PrepaidCardAvailabilityRepository,
) : GetPrepaidCardAvailabilityUseCase {
    override fun invoke(): Flow<PrepaidCardAvailability> =
        prepaidCardAvailabilityRepository.getPrepaidCardAvailability()
}
