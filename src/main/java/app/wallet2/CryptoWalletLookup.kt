package app.wallet2

import app.usecase.GetWalletByCurrencyIdUseCase
import com.torrerix.android.domain.repository.addwithdraw.AddWithdrawRepository
import kotlinx.coroutines.flow.Flow
import wallet.CryptoWallet

class CryptoWalletLookup(
    private val cryptoRepository: AddWithdrawRepository,
) : GetWalletByCurrencyIdUseCase {
    /**
     * Delegates straight to the repository. The flow emits the wallet, null when the user has none.
     */
    override fun invoke(currencyId: String): Flow<CryptoWallet?> {
        return cryptoRepository.getWalletByCurrencyId(currencyId)
    }
}
