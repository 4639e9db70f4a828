/*
 * Forwards only LoadResult.Success values downstream. Null, Loading and any other result are
 * dropped, which narrows the nullable result type to a success.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingFilterCollector(private val downstream: FlowCollector<LoadResult.Success<*>>) : FlowCollector<LoadResult<*>?> {
    override suspend fun emit(value: LoadResult<*>?) {
        if (value is LoadResult.Success) {
            downstream.emit(value)
        }
    }
}
