/*
 * Holds back conversion screen states until their requests have settled, then forwards them to a
 * downstream collector. It keeps no state between emissions, so each state is judged on its own.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.ConversionStatus
import kotlinx.coroutines.flow.FlowCollector

internal class AllLoadedCollector(private val downstream: FlowCollector<AddWithdrawConversionScreenState>) : FlowCollector<AddWithdrawConversionScreenState> {
    override suspend fun emit(value: AddWithdrawConversionScreenState) {
        // Passes the state on only once nothing is loading and at least one request succeeded.
        val allResults = value.allRequestInfoMap
        // An empty map means nothing has been requested yet, so the state is dropped.
        if (allResults.isEmpty()) return
        if (allResults.values.any { it.status === ConversionStatus.LOADING }) return
        // If every settled request failed, the state is dropped as well.
        if (allResults.values.any { it.status === ConversionStatus.SUCCESS }) {
            downstream.emit(value)
        }
    }
}
