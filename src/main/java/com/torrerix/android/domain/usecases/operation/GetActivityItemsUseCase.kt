package com.torrerix.android.domain.usecases.operation

import app.activity.ActivityItem
import app.activity.AggregationsFilterInput
import app.activity2.ActivityHistorySource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One entry of the user's activity, as the home's recent transactions list it. */
typealias OperationData = ActivityItem

/** The user's latest activity items, newest first. */
fun interface GetActivityItemsUseCase {
    operator fun invoke(staysInSync: Boolean): Flow<List<OperationData>>
}

/** The first page of the activity history source. */
class LatestActivityItemsUseCase(private val activityHistorySource: ActivityHistorySource) : GetActivityItemsUseCase {
    override fun invoke(staysInSync: Boolean): Flow<List<OperationData>> =
        activityHistorySource.getActivityHistory(AggregationsFilterInput(), null, null, PAGE_SIZE)
            .map { page -> page.paginatedItems.map { it.item } }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
