/*
 * Unwraps each item's data and emits it downstream.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class ResultValueCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each item must be a LoadResult.Success; the cast throws for anything else, so upstream
        // filtering is a precondition.
        val result = (value as LoadResult.Success<*>).data
        downstream.emit(result)
    }
}
