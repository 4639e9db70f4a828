/*
 * One-off wallet actions: create a wallet, push-tokenize a card into Google Pay, pay with a stored
 * token, or show an error message.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenInfo

sealed interface WalletAction {
    data object CreateWallet : WalletAction
    data class AddToGooglePay(val pushTokenizeRequest: PushTokenizeRequest) : WalletAction
    /**
     * The token may be null, so receivers must check it.
     */
    data class PayWithGooglePay(val tokenInfo: TokenInfo?) : WalletAction
    data class ShowError(val message: String) : WalletAction
}
