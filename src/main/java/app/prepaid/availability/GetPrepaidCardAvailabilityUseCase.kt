package app.prepaid.availability

import app.payment.availability.PrepaidCardAvailability
import kotlinx.coroutines.flow.Flow

/** Whether the signed-in user may get the prepaid (debit) card, and at what cost. */
interface GetPrepaidCardAvailabilityUseCase {
    operator fun invoke(): Flow<PrepaidCardAvailability>
}
