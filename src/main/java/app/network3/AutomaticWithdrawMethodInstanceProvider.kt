package app.network3

import app.veldeza.AutomaticWithdrawPaymentMethodInstanceRepository
import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.Flow

class AutomaticWithdrawMethodInstanceProvider(
    private val repository: AutomaticWithdrawPaymentMethodInstanceRepository
) : GetAutomaticPaymentMethodInstanceUseCase {
    /**
     * Passes forceNetwork through unchanged, and the returned flow comes straight from the
     * repository.
     */
    override fun invoke(forceNetwork: Boolean): Flow<Resource<PaymentMethodInstance>> {
        return repository.invoke(forceNetwork = forceNetwork)
    }
}
