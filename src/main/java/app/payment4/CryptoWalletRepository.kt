/*
 * Adapts the wallet data source to QuerySource, passing each call's arguments through unchanged
 * and returning the source's Flow as is.
 */
package app.payment4

import app.repository.WalletDataSource as CryptoWalletDataSource
import kotlinx.coroutines.flow.Flow
import wallet.CryptoWallet

class CryptoWalletRepository(
    private val cryptoWalletDataSource: CryptoWalletDataSource,
) : QuerySource {

    /**
     * Finds a wallet by currency and optional country; the flow's type allows a null emission.
     */
    override fun queryFirst(currencyId: String, countryCode: String?): Flow<CryptoWallet?> {
        return cryptoWalletDataSource.getCryptoWalletByCategory(
            currencyId,
            countryCode,
        )
    }

    /**
     * Unlike the other two methods, this one calls the source's create operation rather than a
     * read.
     */
    override fun querySecond(currencyId: String, paymentMethodCategoryId: String): Flow<CryptoWallet> {
        return cryptoWalletDataSource.createCryptoWallet(
            currencyId,
            paymentMethodCategoryId,
        )
    }

    override fun queryAll(): Flow<CryptoWallet> {
        return cryptoWalletDataSource.getCryptoWallet()
    }
}
