/*
 * On each collect, it subscribes to the LoadResult source again and emits only the unwrapped data
 * values through FilteredConversionCollector.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.message.handler.LoadResult

class FilteredConversionFlow(
    private val source: Flow<LoadResult<*>>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilteredConversionCollector(collector))
    }
}
