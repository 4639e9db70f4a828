package app.factory

import app.error.NoWalletException as WalletException
import kotlinx.coroutines.flow.Flow
import wallet.CryptoWallet
import kotlinx.coroutines.flow.catch
import app.payment4.QuerySource

/**
 * Repository for providing your-crypto-wallet.
 *
 * @property cryptoWalletRepository The data source for wallet information.
 */
class CryptoWalletRepository(
    private val cryptoWalletRepository: QuerySource
): PairProvider {
    /**
     * Provides a Flow of HttpResponse containing the your-crypto-wallet.
     *
     * @param currencyId The id of currency in the wallet.
     * @param paymentMethodCategoryId The id of payment method category used in the wallet.
     * @return A Flow of HttpResponse containing the wallet information.
     */
    override fun provide(
        currencyId: String,
        paymentMethodCategoryId: String
    ): Flow<CryptoWallet?> {
        // A WalletException becomes a single null emission; every other throwable is rethrown, so
        // only that type counts as "no wallet".
        return cryptoWalletRepository.queryFirst(
            currencyId,
            paymentMethodCategoryId
        ).catch { throwable ->
            when(throwable) {
                is WalletException -> emit(null)
                else -> throw throwable
            }
        }
    }
}
