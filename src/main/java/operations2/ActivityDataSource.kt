package operations2

import app.graphql.operations.GetActivityItemsQuery
import app.schema.AggregationsFilterInput
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's activity items as the activity query answers them (the closed and in-progress repositories read
 * the answer themselves): the page before [before] or after [after] (neither: the first), at most [perPage], of [filter].
 */
interface ActivityDataSource {
    fun getActivityItems(
        before: String?,
        after: String?,
        perPage: Int?,
        filter: AggregationsFilterInput,
    ): Flow<ApolloResponse<GetActivityItemsQuery.Data>>
}
