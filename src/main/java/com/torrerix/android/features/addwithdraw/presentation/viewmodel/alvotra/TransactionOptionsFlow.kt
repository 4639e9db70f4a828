/*
 * Maps the flow of selected withdraw methods to payment-category options, running
 * TransactionOptionsCollector with the view model on each collection, so lookups repeat for every
 * emitted method.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment3.WithdrawMethod

class TransactionOptionsFlow(
    private val source: Flow<WithdrawMethod?>,
    private val model: AlvoTraCardViewModel,
) : Flow<SelectedPaymentMethodCategory?> {
    override suspend fun collect(collector: FlowCollector<SelectedPaymentMethodCategory?>) {
        source.collect(
            TransactionOptionsCollector(collector, model),
        )
    }
}
