package app.prepaid.availability

import app.payment.availability.PrepaidCardAvailability
import kotlinx.coroutines.flow.Flow

/** Whether the prepaid card can be ordered, its cost and whether funds can be added (GetPrepaidCardAvailabilityUseCaseImpl). */
interface GetPrepaidCardAvailabilityUseCase {
    operator fun invoke(): Flow<PrepaidCardAvailability>
}

/** Whether the user may use the physical prepaid card (CanUsePrepaidCardUseCase). */
interface CanUsePrepaidCardUseCaseContract {
    operator fun invoke(): Flow<Boolean>
}
