/*
 * Runs a list of interceptors in order. Each create call hands the request to the interceptor at
 * index, together with a new chain that points one step further along.
 */
package app.payments.flow

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

class RealInterceptorChain(
    private val interceptors: List<ScopedFlowFactory>,
    private val index: Int
) :
    FlowFactory {
    override fun create(request: ApolloRequest): Flow<ApolloResponse> {
        // Throws IllegalStateException once index passes the last interceptor, so the last
        // interceptor in the list cannot call its chain.
        check(index < interceptors.size)
        return interceptors[index].create(request, RealInterceptorChain(interceptors, index + 1))
    }
}
