package data.repository.me

import app.graphql.operations.MeQuery
import gi.d_2
import gi.e_2
import kotlinx.coroutines.flow.flowOn
import network.ApolloClientProvider
import kotlinx.coroutines.Dispatchers

class ApolloQueryFlowImpl(private val apolloClientProvider: ApolloClientProvider) :
    MeRemoteDataSource {

    /**
     * NetworkOnly skips any cached response, so each collection hits the server.
     */
    override fun fetchFlow() =
        d_2.g(
            apolloClientProvider.get().query(MeQuery()),
            e_2.NetworkOnly
        ).toFlow().flowOn(Dispatchers.IO)
}
