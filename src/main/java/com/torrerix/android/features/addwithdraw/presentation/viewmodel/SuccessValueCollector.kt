/*
 * Unwraps each success result to its data and emits it, skipping successes whose data is null,
 * which keeps the downstream type non-null.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessValueCollector(private val downstream: FlowCollector<Any>) : FlowCollector<LoadResult.Success<*>> {
    override suspend fun emit(value: LoadResult.Success<*>) {
        value.data?.let { downstream.emit(it) }
    }
}
