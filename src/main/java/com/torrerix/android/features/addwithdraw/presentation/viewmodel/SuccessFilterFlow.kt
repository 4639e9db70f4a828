/*
 * Wraps a flow so each collection keeps only LoadResult.Success items via SuccessFilterCollector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SuccessFilterCollector(collector))
    }
}
