/*
 * Copies each emitted load result into the view model state's loading field via update, which
 * keeps concurrent changes to the other fields.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadingStateCollector(
    private val model: HomeMainViewModel
) : FlowCollector<LoadResult<*>> {
    override suspend fun emit(value: LoadResult<*>) {
        updateLoadingState(value)
    }

    suspend fun updateLoadingState(loading: LoadResult<*>) {
        model._state.update { it.copy(loading = loading) }
    }
}
