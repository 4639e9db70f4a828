package app.error2

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/***
 * Returns a flow that emits the result of a cache fetch, then emits the result of a network fetch
 */
fun <D : Operation.Data> ApolloCall<D>.cacheFirstFlow() : Flow<ApolloResponse<D>> {
    // The cache call is a copy so that setting NetworkOnly below does not change its policy.
    val cacheResponse = copy().fetchPolicy(FetchPolicy.CacheOnly)
    return fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .onStart {
            // A cache failure, such as a miss, is swallowed so the network result still follows;
            // when it succeeds, the cached response is emitted first.
            runCatching { emit(cacheResponse.execute()) }
        }.flowOn(Dispatchers.IO)
}
