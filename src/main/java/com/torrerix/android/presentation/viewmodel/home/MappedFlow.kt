/*
 * Wraps the source flow so each automatic withdraw payment method passes through
 * MappedFlowCollector; the source is collected anew on every collect call.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.home2.PayoutMethod
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val source: Flow<AutomaticWithdrawPaymentMethodInstance>
) : Flow<PayoutMethod?> {
    override suspend fun collect(collector: FlowCollector<PayoutMethod?>) {
        source.collect(MappedFlowCollector(collector))
    }
}
