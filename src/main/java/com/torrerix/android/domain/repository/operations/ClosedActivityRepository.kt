/*
 * Turns responses from the activity data source, queried with two leading nulls, the given limit
 * and a COMPLETED-only filter, into a flow of activity item lists. Null edges, nodes or items are
 * skipped, and missing data gives an empty list.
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

class ClosedActivityRepository(private val dataSource: ActivityDataSource) : ClosedActivitiesRepository {
    override fun getClosedActivityItems(limit: Int) = dataSource.getActivityItems(
        null,
        null,
        limit,
        COMPLETED_FILTER,
    ).map { response ->
        when {
            // Errors win over data, so a response that also has partial data still throws and
            // fails the flow.
            response.hasErrors() -> throw HandledException(response.errors.errorsToInfo())
            else -> response.data?.getActivity?.edges?.mapNotNull { it?.node?.activityItem?.toActivityItem() }
                ?: emptyList()
        }
    }

    private companion object {
        val COMPLETED_FILTER = AggregationsFilterInput(
            operationStatus = Optional.present(
                listOf(
                    OperationsStatus.COMPLETED,
                ),
            ),
        )
    }
}
