/*
 * Wraps an upstream state flow so that each collection runs through a fresh AllLoadedCollector.
 * Only settled states with at least one success reach the collector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllLoadedFlow(private val upstream: Flow<AddWithdrawConversionScreenState>) : Flow<AddWithdrawConversionScreenState> {
    override suspend fun collect(collector: FlowCollector<AddWithdrawConversionScreenState>) {
        upstream.collect(AllLoadedCollector(collector))
    }
}
