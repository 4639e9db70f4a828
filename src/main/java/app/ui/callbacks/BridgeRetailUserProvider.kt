/*
 * Implements BridgeRetailUserUseCase by returning observePaymentMethods from
 * PaymentMethodRepositoryApi, which is imported under the alias BridgeRetailUserRepository.
 */
package app.ui.callbacks

import repository.PaymentMethodRepositoryApi as BridgeRetailUserRepository

class BridgeRetailUserProvider(
    private val bridgeRetailUserRepository: BridgeRetailUserRepository
) : BridgeRetailUserUseCase {
    override fun invoke() =
        bridgeRetailUserRepository.observePaymentMethods()
}
