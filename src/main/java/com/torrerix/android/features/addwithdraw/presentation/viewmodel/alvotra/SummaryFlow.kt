package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import balancerequests.CreateBalanceRequestWithTotal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryFlow(
    private val source: Flow<AlvoTraCardState>,
) : Flow<Pair<CreateBalanceRequestWithTotal?, MyCurrency?>> {
    /**
     * Every source state yields one pair, even when both parts are null.
     */
    override suspend fun collect(collector: FlowCollector<Pair<CreateBalanceRequestWithTotal?, MyCurrency?>>) {
        source.collect(SummaryCollector(collector))
    }
}
