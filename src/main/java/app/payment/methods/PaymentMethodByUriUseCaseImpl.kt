/*
 * Deletes a payment method by its puri through the repository and returns what
 * deletePaymentMethodByPuri returns.
 */
package app.payment.methods

import payment.methods.repository.MyPaymentMethodsRepository

class PaymentMethodByUriUseCaseImpl(private val myPaymentMethodsRepository: MyPaymentMethodsRepository) :
    PaymentMethodByUriUseCase {

    override operator fun invoke(puri: String) =
        myPaymentMethodsRepository.deletePaymentMethodByPuri(puri)
}
