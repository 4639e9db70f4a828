/*
 * Maps the card-state flow to each state's parsed amount; every collection subscribes to the
 * source again through AmountFlowCollector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AmountFlow(
    private val source: Flow<AlvoTraCardState>,
) : Flow<BigDecimal?> {
    override suspend fun collect(collector: FlowCollector<BigDecimal?>) {
        source.collect(AmountFlowCollector(collector))
    }
}
