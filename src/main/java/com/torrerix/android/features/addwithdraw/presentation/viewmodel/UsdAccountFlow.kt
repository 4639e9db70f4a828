/*
 * On each collect, it subscribes to the LoadResult source again through UsdAccountCollector,
 * emitting at most one balance per source value.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.model.Balance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.message.handler.LoadResult

class UsdAccountFlow(
    private val source: Flow<LoadResult<*>>
) : Flow<Balance> {

    override suspend fun collect(collector: FlowCollector<Balance>) {
        source.collect(UsdAccountCollector(collector))
    }
}
