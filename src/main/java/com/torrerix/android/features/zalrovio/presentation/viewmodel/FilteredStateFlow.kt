/*
 * Exposes the selected filter of a BlendActivityState flow as its own flow, deduplicated
 * downstream in BlendActivityViewModel.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.dashboard.BlendActivityState
import app.dashboard.TransactionFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class FilteredStateFlow(
    private val state: StateFlow<BlendActivityState>
) : Flow<TransactionFilter> {
    override suspend fun collect(collector: FlowCollector<TransactionFilter>) {
        // Like any StateFlow collection, this never completes on its own.
        state.collect(
            FilteredStateCollector(
                collector = collector
            )
        )
    }
}
