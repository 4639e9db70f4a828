/*
 * Converts a flow of success results into a flow of their data through SuccessValueCollector, so
 * successes carrying null data produce no emission.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessValueFlow(private val upstream: Flow<LoadResult.Success<*>>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SuccessValueCollector(collector))
    }
}
