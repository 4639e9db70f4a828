/*
 * Derives a flow of (request info, local currency) pairs from the card-state flow; each state
 * yields one pair, so repeated identical pairs are not filtered out.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.currency2.Currency
import app.payment.model.RequestInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SummaryFlow(
    private val source: Flow<AlvoTraCardState>,
) : Flow<Pair<RequestInfo?, Currency?>> {
    override suspend fun collect(collector: FlowCollector<Pair<RequestInfo?, Currency?>>) {
        source.collect(SummaryCollector(collector))
    }
}
