/*
 * Maps screen states to a flow of chosen rates through CurrencyCollector. States with no usable
 * rate emit nothing, so despite the nullable type, null is never emitted.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.fees.UnifiedRate
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyFlow(private val upstream: Flow<AddWithdrawConversionScreenState>) : Flow<UnifiedRate?> {
    override suspend fun collect(collector: FlowCollector<UnifiedRate?>) {
        upstream.collect(CurrencyCollector(collector))
    }
}
