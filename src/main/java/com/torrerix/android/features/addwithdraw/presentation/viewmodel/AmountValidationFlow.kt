/*
 * Adapts a screen state flow into a flow of amount validation errors by collecting upstream
 * through an AmountValidationCollector bound to the given view model. There is one output per
 * upstream state, and it is null whenever no error results.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.InputErrorInfo as AddWithdrawConversionError
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AmountValidationFlow(
    private val upstream: Flow<AddWithdrawConversionScreenState>,
    private val model: AddWithdrawConversionViewModel
) : Flow<AddWithdrawConversionError?> {
    override suspend fun collect(collector: FlowCollector<AddWithdrawConversionError?>) {
        upstream.collect(AmountValidationCollector(collector, model))
    }
}
