package app.factory

import kotlinx.coroutines.flow.Flow
import wallet.CryptoWallet
import app.payment4.QuerySource

/**
 * Repository for fetching the your-crypto-wallet information.
 *
 * @property cryptoWalletRepository The underlying data source for wallet information.
 */
class CryptoWalletReadRepository(
    private val cryptoWalletRepository: QuerySource
) : PairFactory {
    /**
     * Creates a Flow of HttpResponse to provide the your-crypto-wallet.
     *
     * @param currencyId The id of currency in the wallet.
     * @param paymentMethodCategoryId The id of payment method category used in the wallet.
     * @return A Flow of HttpResponse containing the wallet information.
     */
    override fun create(
        currencyId: String,
        paymentMethodCategoryId: String
    ): Flow<CryptoWallet?> {
        // Passes straight through with no catch, so any error from querySecond reaches the
        // collector.
        return cryptoWalletRepository.querySecond(
            currencyId,
            paymentMethodCategoryId
        )
    }
}
