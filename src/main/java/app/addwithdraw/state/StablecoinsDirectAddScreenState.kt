/*
 * Holds a screen's state as one immutable value: non-null strings start empty, the disclaimers and
 * memo start null, and all three responses start as LoadResult.Empty.
 */
package app.addwithdraw.state

import app.message.handler.LoadResult

/**
 * qrCode is nullable yet starts as an empty string.
 */
data class StablecoinsDirectAddScreenState(
    val title: String = "",
    val isEmailVerified: Boolean = false,
    val paymentMethodCategoryId: String = "",
    val currencyId: String = "",
    val differentCurrencyDisclaimer: String? = null,
    val walletAddress: String = "",
    val memo: String? = null,
    val qrCode: String? = "",
    val assetsDisclaimer: String? = null,
    val showCreateWalletSheet: Boolean = false,
    val paymentMethodCategoryResponse: LoadResult<*> = LoadResult.Empty,
    val walletResponse: LoadResult<*> = LoadResult.Empty,
    val createCryptoWalletResponse: LoadResult<*> = LoadResult.Empty,
)
