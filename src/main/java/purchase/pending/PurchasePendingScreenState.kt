package purchase.pending

import app.payment3.Purchase

/**
 * The checkout's state: the purchase (its amount and links as the view model formats them), the
 * user's dollar balance, whether it covers the purchase and the volume limit the backend reported.
 * The screen reads some of these under other names (below).
 */
data class PurchasePendingScreenState(
    val purchase: Purchase? = null,
    val isLoading: Boolean = true,
    val userName: String? = null,
    val locale: String? = null,
    val balance: String? = null,
    val userHasEnoughBalance: Boolean = false,
    val limitExceeded: String? = null,
) {
    val amount: String? get() = purchase?.amount
    val currentBalance: String? get() = balance
    val hasSufficientFunds: Boolean get() = userHasEnoughBalance
    val languageCode: String? get() = locale
}
