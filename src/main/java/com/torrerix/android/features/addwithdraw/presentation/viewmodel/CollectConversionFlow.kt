/*
 * Runs one conversion request to completion by asking the view model for its conversion flow for
 * this amount, request and operation type, and handing every emitted value to a ScreenStateUpdater
 * built from the same inputs.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.domain.enums.TransactionType
import app.payment.model.RequestInfo
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CollectConversionFlow(
    private val model: AddWithdrawConversionViewModel,
    private val amount: BigDecimal,
    private val requestInfo: RequestInfo,
    private val operationType: TransactionType,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val handler = ScreenStateUpdater(model, requestInfo, operationType)
        // collect() suspends until the conversion flow completes, so the caller stays suspended
        // while screen updates arrive.
        model.getConversionFlow(amount, requestInfo, operationType)
            .onEach(handler::invoke)
            .collect()
    }
}
