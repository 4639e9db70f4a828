/*
 * Applies FilterCollector to every collection of the upstream rate flow, so emissions equal to the
 * empty rate never reach the collector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow(private val upstream: Flow<UnifiedRate?>) : Flow<UnifiedRate?> {
    override suspend fun collect(collector: FlowCollector<UnifiedRate?>) {
        upstream.collect(FilterCollector(collector))
    }
}
