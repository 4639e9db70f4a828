/*
 * Acts as a final interceptor: it sends query and versioned operations through networkTransport
 * and runs the resulting flow on the given dispatcher. It never calls the chain it receives.
 */
package app.payments.flow

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.VersionedOperation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.NetworkTransport

internal class RoutingInterceptor(
    private val networkTransport: NetworkTransport,
    private val subscriptionNetworkTransport: NetworkTransport,
    private val dispatcher: CoroutineDispatcher
) : ScopedFlowFactory {
    override fun create(request: ApolloRequest, chain: FlowFactory): Flow<ApolloResponse> {
        // Both handled branches use the same networkTransport. flowOn applies to whichever flow
        // the when expression yields.
        return when (request.operation) {
            is QueryOperation -> {
                networkTransport.execute(request)
            }
            is VersionedOperation -> {
                networkTransport.execute(request)
            }
            else -> {
                // Any other operation type throws IllegalStateException as soon as create is
                // called, before any flow is returned.
                error("")
            }
        }.flowOn(dispatcher)
    }
}
