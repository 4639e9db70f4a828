/*
 * Exposes only the success results of an upstream load-result flow by routing each collection
 * through SuccessCollector; null from upstream is dropped, not forwarded.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessFlow(private val upstream: Flow<LoadResult<*>?>) : Flow<LoadResult.Success<*>?> {
    override suspend fun collect(collector: FlowCollector<LoadResult.Success<*>?>) {
        upstream.collect(SuccessCollector(collector))
    }
}
