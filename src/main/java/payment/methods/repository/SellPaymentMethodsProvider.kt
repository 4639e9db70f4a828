package payment.methods.repository

import app.payment.Withdraw
import kotlinx.coroutines.flow.Flow

/**
 * The payment method of the user's last completed sell or direct withdraw ([SellPaymentMethodsRepository]); the quick
 * withdraw offer (app.evrivo.SellAmountUseCase) reads it as [LastSellOperationPaymentMethodRepository] (`getLastWithdraw`).
 */
interface SellPaymentMethodsProvider {
    fun getSellPaymentMethods(): Flow<Withdraw>

    fun getLastWithdraw(): Flow<Withdraw> = getSellPaymentMethods()
}

typealias LastSellOperationPaymentMethodRepository = SellPaymentMethodsProvider
