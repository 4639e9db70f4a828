package app.repository

import kotlinx.coroutines.flow.Flow
import wallet.CryptoWallet

/**
 * The user's crypto wallets on the server (its implementation names it under the garbled `UiComponentFactory`).
 */
interface WalletDataSource {
    fun getCryptoWallet(): Flow<CryptoWallet>
    fun getCryptoWalletByCategory(currencyId: String, paymentMethodCategoryId: String?): Flow<CryptoWallet?>
    fun createCryptoWallet(currencyId: String, paymentMethodCategoryId: String): Flow<CryptoWallet>
}
