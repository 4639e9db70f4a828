package app.payment4

import datasource.CryptoWalletDataSource
import stream.Flow

class CryptoWalletRepository(
    private val cryptoWalletDataSource: CryptoWalletDataSource,
) : QuerySource {

    /**
     * countryCode may be null; both arguments go straight to fetchCurrency.
     */
    override fun queryFirst(currencyId: String, countryCode: String?): Flow<*> {
        return cryptoWalletDataSource.fetchCurrency(
            currencyId,
            countryCode,
        )
    }

    /**
     * Unlike queryFirst, both the currency and the payment method category are required here.
     */
    override fun querySecond(currencyId: String, paymentMethodCategoryId: String): Flow<*> {
        return cryptoWalletDataSource.fetchPaymentMethods(
            currencyId,
            paymentMethodCategoryId,
        )
    }

    /**
     * Takes no filter and returns the full currency list from the data source.
     */
    override fun queryAll(): Flow<*> {
        return cryptoWalletDataSource.fetchCurrencies()
    }
}
