package app.crypto

import kotlinx.coroutines.flow.Flow
import wallet.CryptoWallet

/** The user's crypto wallet of a currency. */
fun interface GetCryptoWalletByCurrencyIdUseCase {
    operator fun invoke(currencyId: String): Flow<CryptoWallet?>
}
