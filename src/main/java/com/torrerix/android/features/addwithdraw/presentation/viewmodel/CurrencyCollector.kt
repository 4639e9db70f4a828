/*
 * Picks a single rate out of each screen state and sends it downstream, skipping states that offer
 * none.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.fees.UnifiedRate
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyCollector(private val downstream: FlowCollector<UnifiedRate?>) : FlowCollector<AddWithdrawConversionScreenState> {
    override suspend fun emit(value: AddWithdrawConversionScreenState) {
        // The first request's rate wins; otherwise the first rate that is not empty.
        val unifiedRate = value.p2pOrDirectRequestInfo?.unifiedRate
            ?: value.p2pRequestInfo?.unifiedRate
                .takeIf { it != UnifiedRate.getEmpty() }
            ?: value.directRequestInfoMap
                .values
                .firstNotNullOfOrNull { info -> info.unifiedRate.takeIf { it != UnifiedRate.getEmpty() } }
        // Null means no source gave a usable rate, so that state produces no emission rather than
        // a null.
        if (unifiedRate != null) {
            downstream.emit(unifiedRate)
        }
    }
}
