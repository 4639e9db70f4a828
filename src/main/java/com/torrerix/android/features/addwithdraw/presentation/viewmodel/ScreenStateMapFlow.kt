/*
 * Wraps a screen-state flow so each collection yields the selected operation type of every state.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.domain.enums.TransactionType
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenStateMapFlow(
    private val upstream: Flow<AddWithdrawConversionScreenState>,
) : Flow<TransactionType?> {
    override suspend fun collect(collector: FlowCollector<TransactionType?>) {
        // Each collection creates a fresh ScreenStateMapCollector around the caller's collector.
        upstream.collect(ScreenStateMapCollector(collector))
    }
}
