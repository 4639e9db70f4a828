/*
 * Forwards at most one balance per emitted list, the first whose currency id matches USD. A list
 * without one emits nothing, and a null currency never matches.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.model.Balance
import app.currency.CurrencyCode
import kotlinx.coroutines.flow.FlowCollector

internal class UsdFilterCollector(
    private val collector: FlowCollector<Balance>
) : FlowCollector<List<Balance>> {

    override suspend fun emit(value: List<Balance>) {
        for (element in value) {
            if (element.currency?.id == CurrencyCode.USD.id) {
                collector.emit(element)
                break
            }
        }
    }
}
