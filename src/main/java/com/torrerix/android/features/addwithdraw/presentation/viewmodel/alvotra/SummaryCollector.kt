/*
 * Pairs each state's active request info with its local currency and forwards the pair; either
 * side may be null and is passed on unchanged.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.currency2.Currency
import app.payment.model.RequestInfo
import kotlinx.coroutines.flow.FlowCollector

class SummaryCollector(
    private val collector: FlowCollector<Pair<RequestInfo?, Currency?>>,
) : FlowCollector<AlvoTraCardState> {
    override suspend fun emit(value: AlvoTraCardState) {
        collector.emit(Pair(value.activeRequestInfo, value.localCurrency))
    }
}
