/*
 * Writes each LoadResult from the item pipeline into the view model's stablecoinItemsResponse. It
 * replaces the previous response and leaves the title and the email flag as they are.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.message.handler.LoadResult
import app.stablecoin.SelectionContentState

internal class StateCollector(
    private val model: StablecoinsSelectionContentViewModel,
) : FlowCollector<LoadResult<List<SelectionContentState.SelectionItem>>> {
    override suspend fun emit(value: LoadResult<List<SelectionContentState.SelectionItem>>) {
        model._state.update { it.copy(stablecoinItemsResponse = value) }
    }
}
