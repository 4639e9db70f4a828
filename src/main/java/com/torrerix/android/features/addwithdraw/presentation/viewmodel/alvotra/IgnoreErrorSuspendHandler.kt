/*
 * Flow error handler for amount and category pairs that drops the throwable, so a failure stops
 * that flow without emitting anything or reaching the collector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

private class IgnoreErrorSuspendHandler :
    suspend (FlowCollector<Pair<BigDecimal, SelectedPaymentMethodCategory?>>, Throwable) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<Pair<BigDecimal, SelectedPaymentMethodCategory?>>,
        p2: Throwable
    ) {
        // The error is swallowed.
    }
}
