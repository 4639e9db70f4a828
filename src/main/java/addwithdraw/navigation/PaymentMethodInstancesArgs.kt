/*
 * Carries the payment method instances arguments in both directions: the secondary constructor
 * rebuilds them from a SavedStateHandle, and toBundle writes them back. Nine values are required,
 * and the two flags fall back to false. Keys must match in both places, or a round trip loses
 * values or throws.
 */
package addwithdraw.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.domain.enums.TransactionType

data class PaymentMethodInstancesArgs(
    val paymentMethodId: String,
    val operationType: TransactionType,
    val localAmount: String,
    val walletAmount: String,
    val isThirdParty: Boolean,
    val currencyIcon: String,
    val walletCurrencyId: String,
    val localCurrencyId: String,
    val quoteHash: String,
    val isPayLocal: Boolean,
    val supportsBridgeDirectWithdraw: Boolean
) {
    /**
     * checkNotNull throws IllegalStateException for any required key that is missing, so the
     * object is never built half-filled.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        paymentMethodId = checkNotNull(savedStateHandle["paymentMethodId"]),
        operationType = checkNotNull(savedStateHandle["operationType"]),
        localAmount = checkNotNull(savedStateHandle["localAmount"]),
        walletAmount = checkNotNull(savedStateHandle["walletAmount"]),
        isThirdParty = checkNotNull(savedStateHandle["isThirdParty"]),
        currencyIcon = checkNotNull(savedStateHandle["currencyIcon"]),
        walletCurrencyId = checkNotNull(savedStateHandle["walletCurrencyId"]),
        localCurrencyId = checkNotNull(savedStateHandle["localCurrencyId"]),
        quoteHash = checkNotNull(savedStateHandle["quoteHash"]),
        isPayLocal = savedStateHandle["payLocal"] ?: false,
        supportsBridgeDirectWithdraw = savedStateHandle["supportsBridgeDirectWithdraw"] ?: false
    )

    fun toBundle() = Bundle().apply {
        putString("paymentMethodId", paymentMethodId)
        // The enum goes in with putSerializable because Bundle has no enum setter, and the
        // constructor reads it back under the same key.
        putSerializable("operationType", operationType)
        putString("localAmount", localAmount)
        putString("walletAmount", walletAmount)
        putBoolean("isThirdParty", isThirdParty)
        putString("currencyIcon", currencyIcon)
        putString("walletCurrencyId", walletCurrencyId)
        putString("localCurrencyId", localCurrencyId)
        putString("quoteHash", quoteHash)
        putBoolean("payLocal", isPayLocal)
        putBoolean("supportsBridgeDirectWithdraw", supportsBridgeDirectWithdraw)
    }
}
