/*
 * Forwards each state's amount parsed as a BigDecimal; a null amount or text that does not parse,
 * such as "abc", becomes null.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class AmountFlowCollector(
    private val collector: FlowCollector<BigDecimal?>,
) : FlowCollector<AlvoTraCardState> {
    override suspend fun emit(value: AlvoTraCardState) {
        collector.emit(value.amount?.toBigDecimalOrNull())
    }
}
