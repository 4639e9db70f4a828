/*
 * Fulfils NetworkInvoker by passing the instance id, amount, currency and method unchanged, by
 * name, to the automatic withdraw repository.
 */
package app.network3

import app.veldeza.AutomaticWithdrawRepository

class DelegatingSubmitAction(
    private val repository: AutomaticWithdrawRepository
) : NetworkInvoker {
    override suspend fun invoke(paymentMethodInstanceId: String, amount: String, currency: String, method: String) {
        repository.invoke(paymentMethodInstanceId = paymentMethodInstanceId, amount = amount, currency = currency, method = method)
    }
}
