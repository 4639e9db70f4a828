package data.repository.me

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.flow.Flow

/** ApolloClient.query under its R8 name. */
internal fun <D : Query.Data> ApolloClient.O(query: Query<D>): ApolloCall<D> = query(query)

/** ApolloCall.toFlow under its R8 name. */
internal fun <D : Operation.Data> ApolloCall<D>.B(): Flow<ApolloResponse<D>> = toFlow()
