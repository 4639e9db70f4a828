/*
 * Finds one payment method instance by its puri. It searches the instances of the given method's
 * category first, then all stored instances. Each category value from the repository triggers one
 * lookup and one emitted instance.
 */
package app.payment.operation

import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import payment.methods.repository.PaymentMethodInstanceCategoryRepository

internal class PaymentMethodInstanceSourceImpl(
    private val paymentMethodInstanceCategoryRepository: PaymentMethodInstanceCategoryRepository,
) : PaymentMethodInstanceSource {

    override fun invoke(
        paymentMethodId: String,
        paymentMethodInstancePuri: String,
        forceRefresh: Boolean,
    ): Flow<PaymentMethodInstance> {
        // forceRefresh reaches only the category read, because the all-instances read below takes
        // no refresh argument.
        return InstancePuriFlow(
            paymentMethodInstanceCategoryRepository.getPaymentMethodInstanceCategory(paymentMethodId, forceRefresh),
            paymentMethodInstancePuri
        )

    }

    private inner class InstancePuriFlow(
        val categoryFlow: Flow<PaymentMethodInstanceCategory>,
        val paymentMethodInstancePuri: String
    ) : Flow<PaymentMethodInstance> {
        override suspend fun collect(collector: FlowCollector<PaymentMethodInstance>) {
            categoryFlow.collect(InstancePuriFlowCollector(collector, paymentMethodInstancePuri))
        }

        private inner class InstancePuriFlowCollector(
            val collector: FlowCollector<PaymentMethodInstance>,
            val instancePuri: String,
        ) : FlowCollector<PaymentMethodInstanceCategory> {
            /**
             * The all-instances flow is read once for each category value, and if it emits
             * nothing, only the category's list is searched. Category instances come first, so a
             * puri found in both resolves to the category's copy. If nothing matches, first throws
             * NoSuchElementException and the flow fails with it.
             */
            override suspend fun emit(value: PaymentMethodInstanceCategory) {
                val instances = paymentMethodInstanceCategoryRepository.getAllPaymentMethodInstances().firstOrNull()
                collector.emit(
                    (
                        value.paymentMethodInstances +
                            (instances ?: emptyList())
                        )
                        .first { it.puri == instancePuri }
                )
            }

        }


    }

}
