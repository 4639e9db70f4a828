/*
 * Decides whether the prepaid card is offered to a user, using the availability use case and the
 * home type, and caches each decision in shared preferences. A collector first receives the cached
 * value, or false if none is stored. After that it receives a new value each time either source
 * emits, once both have emitted, so the same value can repeat.
 */
package app.home3

import app.common.hasPrepaidArsFeature
import app.common.isArgentine
import app.common.isLimitedDirectWithdrawal
import app.home2.HomeState
import app.prefs.SharedPreferencesContract
import app.prepaid.availability.GetPrepaidCardAvailabilityUseCase
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class PrepaidCardAvailabilityFlow(
    private val sharedPreferencesContract: SharedPreferencesContract,
    private val getPrepaidCardAvailabilityUseCase: GetPrepaidCardAvailabilityUseCase,
    private val getHomeTypeUseCase: RefreshAction,
) : UserFlowAction {
    /**
     * Example: a non-limited, non-Argentine user with hasPrepaidArsFeature on LIMITED_US_HOME gets
     * true. A user with isLimitedDirectWithdrawal always gets false.
     */
    override operator fun invoke(me: MeUser): Flow<Boolean> =
        combine(
            getPrepaidCardAvailabilityUseCase(),
            getHomeTypeUseCase()
        ) { availability, homeType ->
            val isAvailable = !me.isLimitedDirectWithdrawal &&
                (availability.isFeatureAvailable || me.hasPrepaidArsFeature) &&
                (me.isArgentine || homeType == HomeState.LIMITED_US_HOME)

            // The decision is stored under the key that onStart reads, so the next collection
            // begins from this decision.
            sharedPreferencesContract.putBoolean("is_prepaid_card_available", isAvailable)
            isAvailable
        }.onStart {
            // Emit the last stored value before the combined sources produce one
            emit(
                sharedPreferencesContract.getBoolean(
                    "is_prepaid_card_available",
                    false
                )
            )
        }
}
