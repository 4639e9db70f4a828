/*
 * Balance result: an amount with optional wallet info, insufficient funds, or Empty, which
 * PrepaidCardState uses as its default.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import app.send.model.CalneTia
import java.math.BigDecimal

sealed interface WalletBalanceState {
    /**
     * This is not a data class, so two instances are equal only when they are the same object.
     */
    class AmountState(
        val price: BigDecimal,
        val walletInfo: CalneTia?,
    ) : WalletBalanceState

    data object InsufficientFunds : WalletBalanceState
    data object Empty : WalletBalanceState
}
