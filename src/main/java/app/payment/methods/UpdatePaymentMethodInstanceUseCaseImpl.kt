/*
 * Converts form values into payment method details and emits every instance that
 * updatePaymentMethod returns for the given id. Unlike the configure paths in
 * ExternalPaymentMethodUseCaseImpl, no transient instance is stored here.
 */
package app.payment.methods

import app.payment.PaymentMethodInstance
import app.payment.mapper.toPaymentMethodDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import payment.methods.repository.ConfigurePaymentMethodRepository

class UpdatePaymentMethodInstanceUseCaseImpl(
    private val paymentMethodRepository: ConfigurePaymentMethodRepository
) : UpdatePaymentMethodInstanceUseCase {

    override operator fun invoke(
        id: String,
        paymentMethodFormValues: Map<String, *>
    ): Flow<PaymentMethodInstance> {
        // Building the details inside flow defers both the conversion and the update until
        // collection, and each new collection repeats them.
        return flow {
            val paymentMethodDetails = paymentMethodFormValues.toPaymentMethodDetails()
            val paymentMethodInstance = paymentMethodRepository.updatePaymentMethod(id, paymentMethodDetails)
            emitAll(paymentMethodInstance)
        }
    }

}
