package app.prepaid;

import app.payment.availability.PrepaidCardAvailability;
import kotlinx.coroutines.flow.Flow;

/**
 * Whether the prepaid (debit) card can be ordered, what it costs and whether funds can be added.
 */
public interface PrepaidCardAvailabilityRepository {
    Flow<PrepaidCardAvailability> getPrepaidCardAvailability();
}
