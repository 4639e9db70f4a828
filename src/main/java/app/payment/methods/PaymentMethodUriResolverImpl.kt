/*
 * Looks up a payment method instance by its puri and returns the result of
 * getPaymentMethodInstanceByPuri unchanged.
 */
package app.payment.methods

import payment.methods.repository.MyPaymentMethodsRepository

class PaymentMethodUriResolverImpl(private val myPaymentMethodsRepository: MyPaymentMethodsRepository) : GetPaymentMethodByPuriUseCase {

    override operator fun invoke(puri: String) =
        myPaymentMethodsRepository.getPaymentMethodInstanceByPuri(puri)
}
