/*
 * Holds immutable state for a limited home screen: user greeting and verification flags, plus
 * payout selection, banner state, available methods and an automatic withdrawal instance.
 */
package app.home.navigation

import app.home2.PayoutMethod
import app.home2.PayoutState
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance

/**
 * Every field has a default, so a no-argument call gives an empty, unverified, not-loading state,
 * and copy() can change single fields.
 */
data class LimitedHomeScreenState(
    val userFirstName: String = "",
    val isUserVerified: Boolean = false,
    val hasNotifications: Boolean = false,

    // Payout-specific state
    val selectedPayoutMethod: PayoutMethod? = null,
    val limitedUserBannerState: PayoutState? = null,
    val availablePayoutMethods: List<PayoutMethod> = emptyList(),
    val automaticWithdrawPaymentMethodInstance: AutomaticWithdrawPaymentMethodInstance? = null,
    val isBridgeVerified: Boolean = false,
    val isLoading: Boolean = false
)
