/*
 * Acts as BlendActivityViewModel's transformLatest block, streaming the pager's pages for each
 * filter's operation types.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.activity.ActivityItem
import androidx.paging.PagingData
import app.dashboard.TransactionFilter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class OperationTypesCollector(
    private val model: BlendActivityViewModel
) : suspend (FlowCollector<PagingData<ActivityItem>>, TransactionFilter) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<ActivityItem>>,
        filter: TransactionFilter
    ) {
        val types = filter.toOperationTypes()
        // A newer filter makes transformLatest cancel this emitAll, so the previous pager flow
        // stops.
        collector.emitAll(model.blendActivityItemPager.flowFor(types))
    }
}
