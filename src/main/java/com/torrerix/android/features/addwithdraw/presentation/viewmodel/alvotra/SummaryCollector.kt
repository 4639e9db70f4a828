package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import balancerequests.CreateBalanceRequestWithTotal
import kotlinx.coroutines.flow.FlowCollector

class SummaryCollector(
    private val collector: FlowCollector<Pair<CreateBalanceRequestWithTotal?, MyCurrency?>>,
) : FlowCollector<AlvoTraCardState> {
    override suspend fun emit(value: AlvoTraCardState) {
        // Request info and local currency are paired from one state, so they stay consistent.
        collector.emit(Pair(value.activeRequestInfo, value.localCurrency))
    }
}
