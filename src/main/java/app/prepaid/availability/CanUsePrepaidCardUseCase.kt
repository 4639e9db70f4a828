package app.prepaid.availability

import app.common.hasPrepaidArsFeature
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines the general prepaid card availability with a per-user feature flag into one
 * usable/not-usable signal.
 */
class CanUsePrepaidCardUseCase(
    private val getPrepaidCardAvailabilityUseCase: GetPrepaidCardAvailabilityUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
) : CanUsePrepaidCardUseCaseContract {
    /**
     * combine emits nothing until both flows have emitted once, then re-evaluates whenever either
     * source emits.
     */
    override fun invoke(): Flow<Boolean> {
        // Usable when the card is generally available or the user has the feature enabled.
        return combine(
            getPrepaidCardAvailabilityUseCase(),
            getMeUserUseCase()
        ) { availability, user ->
            availability.isFeatureAvailable || user.hasPrepaidArsFeature()
        }
    }
}
