/*
 * Wraps the filtered pager flow so each PagingData it emits reaches downstream mapped to list
 * items with date separators added.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.activity.ActivityItem
import activitystate.ActivityListItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaginatedFlow(
    private val flow: Flow<PagingData<ActivityItem>>
) : Flow<PagingData<ActivityListItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ActivityListItem>>) {
        // Conversion of each page happens in PaginatedFlowCollector.
        flow.collect(
            PaginatedFlowCollector(
                collector = collector
            )
        )
    }
}
