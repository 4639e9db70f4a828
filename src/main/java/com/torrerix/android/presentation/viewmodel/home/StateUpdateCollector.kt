/*
 * Stores each emitted load result in the view model state's error field through update, while the
 * loading field and other fields keep their values.
 */
package com.torrerix.android.presentation.viewmodel.home

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Updates state with error.
 */
class StateUpdateCollector(
    private val model: HomeMainViewModel
) : FlowCollector<LoadResult<*>> {
    override suspend fun emit(value: LoadResult<*>) {
        updateErrorState(value)
    }

    suspend fun updateErrorState(error: LoadResult<*>) {
        model._state.update { it.copy(error = error) }
    }
}
