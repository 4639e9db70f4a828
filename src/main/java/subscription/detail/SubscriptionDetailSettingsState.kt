/*
 * UI state for the subscription settings screen; the defaults give an empty title, UNKNOWN state
 * and every button hidden.
 */
package subscription.detail

data class SubscriptionDetailSettingsState(
    val title: String = "",
    val subscriptionState: SubscriptionState = SubscriptionState.UNKNOWN,
    val showPaymentHistoryButton: Boolean = false,
    val showPlanButton: Boolean = false,
    val showCancelPlanButton: Boolean = false
)
