package app.network3

import app.automaticpayment.domain.AutomaticPaymentMethodRepository
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import kotlinx.coroutines.flow.Flow

class AutomaticWithdrawMethodInstanceProvider(
    private val repository: AutomaticPaymentMethodRepository
) : GetAutomaticPaymentMethodInstanceUseCase {
    /**
     * The returned flow comes straight from the repository, which always asks the network.
     */
    override fun invoke(forceNetwork: Boolean): Flow<AutomaticWithdrawPaymentMethodInstance> {
        return repository.getAutomaticPaymentMethod()
    }
}
