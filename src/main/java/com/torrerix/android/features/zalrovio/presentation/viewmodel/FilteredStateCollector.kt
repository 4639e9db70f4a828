/*
 * Adapts a collector of filters to take whole BlendActivityState values, passing on only each
 * state's selected filter, for FilteredStateFlow.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.dashboard.BlendActivityState
import app.dashboard.TransactionFilter
import kotlinx.coroutines.flow.FlowCollector

class FilteredStateCollector(
    private val collector: FlowCollector<TransactionFilter>
) : FlowCollector<BlendActivityState> {

    override suspend fun emit(value: BlendActivityState) {
        collector.emit(value.selectedFilter)
    }
}
