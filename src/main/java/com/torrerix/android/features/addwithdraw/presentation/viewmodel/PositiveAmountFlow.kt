/*
 * Wraps an amount flow so each collection passes every item through a PositiveAmountCollector,
 * keeping only values above zero.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveAmountFlow(
    private val upstream: Flow<BigDecimal>,
) : Flow<BigDecimal> {
    override suspend fun collect(collector: FlowCollector<BigDecimal>) {
        upstream.collect(PositiveAmountCollector(collector))
    }
}
