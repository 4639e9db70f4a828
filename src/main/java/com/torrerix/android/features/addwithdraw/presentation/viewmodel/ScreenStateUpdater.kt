/*
 * Stores a built RequestInfo in the view model's screen state under one transaction type. It then
 * requests a maximum conversion amount if none is cached for the template's operation type.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.RequestInfo
import kotlinx.coroutines.flow.update
import app.domain.enums.TransactionType

internal class ScreenStateUpdater(
    private val model: AddWithdrawConversionViewModel,
    private val requestInfo: RequestInfo,
    private val transactionType: TransactionType
) {
    suspend operator fun invoke(info: RequestInfo) {
        // update applies the copy atomically and retries on contention, so concurrent writes to
        // other entries survive. An existing entry for this type is replaced.
        model._screenState.update { state ->
            state.copy(
                directRequestInfoMap = state.directRequestInfoMap + (transactionType to info)
            )
        }
        // The lookup key is the template's operationType rather than transactionType, and it reads
        // state after the update above.
        if (
            !model._screenState.value.maxConversionMap.containsKey(
                requestInfo.operationType
            )
        ) {
            model.updateMaxBalanceConversion(requestInfo.operationType)
        }
    }
}
