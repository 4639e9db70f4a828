/*
 * Wraps a flow so each collection unwraps every LoadResult.Success item to its data via
 * ResultValueCollector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultValueFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ResultValueCollector(collector))
    }
}
