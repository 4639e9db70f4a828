/*
 * Maps each screen state to its selected operation type and emits that downstream.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.domain.enums.TransactionType
import app.payment.model.AddWithdrawConversionScreenState
import kotlinx.coroutines.flow.FlowCollector

class ScreenStateMapCollector(
    private val downstream: FlowCollector<TransactionType?>,
) : FlowCollector<AddWithdrawConversionScreenState> {
    override suspend fun emit(value: AddWithdrawConversionScreenState) {
        // A null selection is forwarded as null, and repeated equal values are not filtered out.
        downstream.emit(value.selectedOperationType)
    }
}
