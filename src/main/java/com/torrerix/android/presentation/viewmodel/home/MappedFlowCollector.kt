/*
 * Sits between the source flow and a downstream collector, converting each payment method instance
 * with toPaymentMethodType and emitting the result, which the downstream type allows to be null.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.home2.PayoutMethod
import app.paymentmethod.kind.toPaymentMethodType
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(
    private val collector: FlowCollector<PayoutMethod?>
) : FlowCollector<AutomaticWithdrawPaymentMethodInstance> {

    override suspend fun emit(value: AutomaticWithdrawPaymentMethodInstance) {
        collector.emit(value.toPaymentMethodType())
    }
}
