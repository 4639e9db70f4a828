/*
 * Projects every screen state onto its conversionDirection account and emits it, null included,
 * with no filtering or deduplication, so repeated states give repeated emissions.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.conversion4.Account
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class MapStateCollector(private val downstream: FlowCollector<Account?>) : FlowCollector<AddWithdrawConversionScreenState> {
    override suspend fun emit(value: AddWithdrawConversionScreenState) {
        downstream.emit(value.conversionDirection)
    }
}
