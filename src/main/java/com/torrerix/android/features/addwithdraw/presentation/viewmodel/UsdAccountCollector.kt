package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.model.Balance
import app.currency.CurrencyCode
import kotlinx.coroutines.flow.FlowCollector
import app.message.handler.LoadResult

internal class UsdAccountCollector(
    private val collector: FlowCollector<Balance>
) : FlowCollector<LoadResult<*>> {
    override suspend fun emit(value: LoadResult<*>) {
        // Non-Success values throw ClassCastException here.
        val success = value as LoadResult.Success<*>
        // A list without a USD balance fails with NoSuchElementException
        val usdBalance = (success.data as? List<*>)?.first { item ->
            (item as? Balance)?.currency?.id == CurrencyCode.USD.id
        } as? Balance
        if (usdBalance != null) {
            collector.emit(usdBalance)
        }
    }
}
