/*
 * Forwards only amounts strictly above zero downstream.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class PositiveAmountCollector(
    private val downstream: FlowCollector<BigDecimal>,
) : FlowCollector<BigDecimal> {
    override suspend fun emit(value: BigDecimal) {
        // BigDecimal comparison ignores scale, so 0.00 and -5 are both dropped.
        if (value > BigDecimal.ZERO) {
            downstream.emit(value)
        }
    }
}
