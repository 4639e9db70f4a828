/*
 * Passes through only successful load results and drops null and every other result, although the
 * downstream type still admits null.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessCollector(private val downstream: FlowCollector<LoadResult.Success<*>?>) : FlowCollector<LoadResult<*>?> {
    override suspend fun emit(value: LoadResult<*>?) {
        if (value is LoadResult.Success) {
            downstream.emit(value)
        }
    }
}
