package app.wallet2

import app.usecase.GetWalletByCurrencyIdUseCase
import com.torrerix.android.domain.repository.addwithdraw.AddWithdrawRepository
import kotlinx.coroutines.flow.Flow

class CryptoWalletLookup(
    private val cryptoRepository: AddWithdrawRepository,
) : GetWalletByCurrencyIdUseCase {
    /**
     * Delegates straight to the repository. The flow emits an Outcome whose wallet may be null.
     */
    override fun invoke(currencyId: String): Flow<Outcome<Wallet?>> {
        return cryptoRepository.getWalletByCurrencyId(currencyId = currencyId)
    }
}
