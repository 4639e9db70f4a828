/*
 * Turns a screen state flow into a flow of conversion direction accounts, using a new
 * MapStateCollector on each collection; there is one output per state.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.conversion4.Account
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapStateFlow(private val upstream: Flow<AddWithdrawConversionScreenState>) : Flow<Account?> {
    override suspend fun collect(collector: FlowCollector<Account?>) {
        upstream.collect(MapStateCollector(collector))
    }
}
