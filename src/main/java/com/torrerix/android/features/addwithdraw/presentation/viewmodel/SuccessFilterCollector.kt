/*
 * Passes downstream only items that are LoadResult.Success.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other item, including null, is dropped without emitting.
        if (value is LoadResult.Success<*>) {
            downstream.emit(value)
        }
    }
}
