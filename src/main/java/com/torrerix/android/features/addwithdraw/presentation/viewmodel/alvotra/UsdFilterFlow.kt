/*
 * Turns a flow of balance lists into a flow of single USD balances; each collect wraps its
 * collector and starts upstream collection anew.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.model.Balance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class UsdFilterFlow(
    private val upstream: Flow<List<Balance>>
) : Flow<Balance> {

    override suspend fun collect(collector: FlowCollector<Balance>) {
        upstream.collect(
            UsdFilterCollector(collector)
        )
    }
}
