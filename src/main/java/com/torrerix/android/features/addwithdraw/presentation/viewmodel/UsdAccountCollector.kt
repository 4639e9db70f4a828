/*
 * Picks the USD balance out of each successful list result and forwards it. Non-Success results,
 * data that is not a list, and lists with no Balance whose currency id matches USD emit nothing.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.model.Balance
import app.currency.CurrencyCode
import kotlinx.coroutines.flow.FlowCollector
import app.message.handler.LoadResult

internal class UsdAccountCollector(
    private val collector: FlowCollector<Balance>
) : FlowCollector<LoadResult<*>> {
    override suspend fun emit(value: LoadResult<*>) {
        // Non-Success values are skipped here.
        val success = value as? LoadResult.Success<*> ?: return
        // A list without a USD balance emits nothing
        val usdBalance = (success.data as? List<*>)?.firstOrNull { item ->
            (item as? Balance)?.currency?.id == CurrencyCode.USD.id
        } as? Balance
        // When several USD balances are present, only the first in list order is emitted.
        if (usdBalance != null) {
            collector.emit(usdBalance)
        }
    }
}
