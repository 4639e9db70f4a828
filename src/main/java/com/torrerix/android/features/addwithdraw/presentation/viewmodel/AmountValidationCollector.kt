/*
 * Turns each screen state into the amount validation error that the view model reports for it, and
 * forwards that result downstream for every state received.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.InputErrorInfo as AddWithdrawConversionError
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.FlowCollector

class AmountValidationCollector internal constructor(
    private val downstream: FlowCollector<AddWithdrawConversionError?>,
    private val model: AddWithdrawConversionViewModel
) : FlowCollector<AddWithdrawConversionScreenState> {
    override suspend fun emit(state: AddWithdrawConversionScreenState) {
        // Blank or non-numeric input parses to null, so no validation runs and null is emitted.
        val amount = state.inputAmount.toBigDecimalOrNull()
        val error = amount?.let {
            model.getAmountValidationError(
                true,
                it,
                state,
                state.minAmount,
                state.maxAmount
            )
        }
        // Null is emitted too, so downstream sees one result per state, including states without
        // an error.
        downstream.emit(error)
    }
}
