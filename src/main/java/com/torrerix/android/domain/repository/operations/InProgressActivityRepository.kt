/*
 * Turns responses from the activity data source, queried with two leading nulls, the given limit
 * and IN_PROGRESS_FILTER, into a flow of activity item lists. A response with errors throws
 * HandledException. Otherwise null edges, nodes or items are skipped, and missing data becomes an
 * empty list.
 */
package com.torrerix.android.domain.repository.operations

import operations2.ActivityDataSource
import app.graphql.runtime.Optional
import errors.errorsToInfo
import app.error.HandledException
import kotlinx.coroutines.flow.map
import app.mapper3.toActivityItem
import app.schema.AggregationsFilterInput
import app.schema.OperationsStatus

class InProgressActivityRepository(private val dataSource: ActivityDataSource) : InProgressActivitiesRepository {
    override fun getInProgressActivityItems(limit: Int) = dataSource.getActivityItems(
        null,
        null,
        limit,
        IN_PROGRESS_FILTER,
    ).map { response ->
        when {
            // The error check comes first, so a response with both errors and data fails the flow
            // instead of emitting the data.
            response.hasErrors() -> throw HandledException(response.errors.errorsToInfo())
            else -> response.data?.getActivity?.edges?.mapNotNull { it?.node?.activityItem?.toActivityItem() }
                ?: emptyList()
        }
    }

    private companion object {
        /**
         * Built once and shared by every call; all twelve statuses below go to the data source in
         * a single filter list.
         */
        val IN_PROGRESS_FILTER = AggregationsFilterInput(
            operationStatus = Optional.present(
                listOf(
                    OperationsStatus.ACCEPTED,
                    OperationsStatus.CANCEL_REQUESTED,
                    OperationsStatus.CONFIRMED,
                    OperationsStatus.CREATED,
                    OperationsStatus.MEDIATION,
                    OperationsStatus.PENDING,
                    OperationsStatus.UPDATE_PENDING,
                    OperationsStatus.FRAUD_REVIEW,
                    OperationsStatus.FRAUD_APPROVED,
                    OperationsStatus.MATCHED,
                    OperationsStatus.IN_PROGRESS,
                    OperationsStatus.IN_REVIEW,
                ),
            ),
        )
    }
}
