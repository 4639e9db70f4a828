package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import app.payment.availability.PrepaidCardAvailability
import app.message.handler.LoadResult
import java.math.BigDecimal

/**
 * cardRequested defaults to false and availability starts Empty until loaded.
 */
data class PrepaidCardState(
    val bottomSheetContent: WalletBalanceState = WalletBalanceState.Empty,
    val cardRequested: Boolean = false,
    val prepaidCardAvailability: LoadResult<*> = LoadResult.Empty,
    val cynevelUser: LoadResult<*> = LoadResult.Empty,
    val userId: String? = null,
) {
    /**
     * Safe accessor for available balance from prepaid card availability.
     * Returns BigDecimal.ZERO if data is not available.
     * @return The available balance or ZERO if not available
     */
    fun getAvailableBalance(): BigDecimal {
        // An unloaded, failed or missing availability yields zero, so callers cannot tell "no
        // data" from a real zero cost; despite the name, the value is the cost field.
        return (prepaidCardAvailability.data as PrepaidCardAvailability?)?.cost 
            ?: BigDecimal.ZERO
    }

    /** The loaded availability the pre-order screen shows (its price), or null before it loads. */
    val preOrderInfo: PrepaidCardAvailability?
        get() = prepaidCardAvailability.data as PrepaidCardAvailability?
}
