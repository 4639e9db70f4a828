/*
 * Forwards the data held in each LoadResult downstream, unwrapped from Success.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.message.handler.LoadResult

internal class FilteredConversionCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<LoadResult<*>> {
    /**
     * Upstream must pass only Success values, because any other LoadResult makes the cast throw
     * ClassCastException into the collecting coroutine.
     */
    override suspend fun emit(value: LoadResult<*>) {
        // Only successful results are expected here
        val success = value as LoadResult.Success<*>
        collector.emit(success.data)
    }
}
