/*
 * On each collect, it subscribes to the LoadResult source again and routes its values through a
 * LoadingFilterCollector wrapped around the downstream collector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.message.handler.LoadResult

class MappedConversionFlow(
    private val source: Flow<LoadResult<*>>
) : Flow<LoadResult<*>> {

    override suspend fun collect(collector: FlowCollector<LoadResult<*>>) {
        source.collect(LoadingFilterCollector(collector))
    }
}
