/*
 * Remote data source for the current user. Each call builds a MeQuery with
 * FetchPolicy.NetworkOnly, so the result is fetched from the network and never read from the
 * normalized cache. Upstream collection runs on Dispatchers.IO.
 */
package data.repository.me

import app.graphql.operations.MeQuery
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.flowOn
import network.ApolloClientProvider
import kotlinx.coroutines.Dispatchers

class ApolloQueryFlowImpl(private val apolloClientProvider: ApolloClientProvider) :
    MeRemoteDataSource {

    override fun fetchFlow() =
        apolloClientProvider.get().query(MeQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow().flowOn(Dispatchers.IO)
}
