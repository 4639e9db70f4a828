/*
 * Converts each PagingData of activity items into list items with date headers before passing it
 * on.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.activity.ActivityItem
import activitystate.ActivityListItem
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PaginatedFlowCollector(
    private val collector: FlowCollector<PagingData<ActivityListItem>>
) : FlowCollector<PagingData<ActivityItem>> {

    override suspend fun emit(value: PagingData<ActivityItem>) {
        // Items are wrapped first, since DateSeparatorMapper compares ActivityListItem.Item
        // values, not raw ActivityItem.
        collector.emit(
            value = value.map(PaginatedItemsMapper()).insertSeparators<ActivityListItem.Item, ActivityListItem>(generator = DateSeparatorMapper())
        )
    }
}
