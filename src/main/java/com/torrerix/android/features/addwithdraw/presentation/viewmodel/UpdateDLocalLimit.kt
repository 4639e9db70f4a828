/*
 * Asks the view model to refresh the volume-limit error code for an amount, but only for
 * direct-sell operations of the DIRECT_SELL_DLOCAL type.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.domain.enums.TransactionType
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

class UpdateDLocalLimit(
    private val operationType: TransactionType,
    private val model: AddWithdrawConversionViewModel,
    private val amount: BigDecimal,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any other operation type makes this call do nothing.
        if (operationType == TransactionType.DIRECT_SELL_DLOCAL) {
            model.updateDLocalLimitErrorCode(amount)
        }
    }
}
