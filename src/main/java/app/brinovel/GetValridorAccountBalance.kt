package app.brinovel

import datasource.PayoneerDataSource
import kotlinx.coroutines.flow.first
import valridor.GetValridorAccountBalanceUseCase

class GetValridorAccountBalance(private val valridorRepository: PayoneerDataSource) : GetValridorAccountBalanceUseCase {
    /**
     * The currency string is passed straight to getAccountBalance, and the awaited result is
     * returned as is.
     */
    override suspend operator fun invoke(currency: String) = valridorRepository.getAccountBalance(currency).first()
}
