/*
 * Wraps a flow of nullable strings so each collection runs every item through a
 * DecimalParseCollector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DecimalParseFlow(
    private val upstream: Flow<String?>,
) : Flow<BigDecimal> {
    override suspend fun collect(collector: FlowCollector<BigDecimal>) {
        // Only values that parse as BigDecimal reach the collector.
        upstream.collect(DecimalParseCollector(collector))
    }
}
