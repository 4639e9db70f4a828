package app.graphql.fetch

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/** Sets a call's normalized-cache fetch policy, as the limits repositories ask for it. */
object ApolloFetcher {
    fun <D : Operation.Data> fetch(call: ApolloCall<D>, fetchPolicy: FetchPolicy): ApolloCall<D> = call.fetchPolicy(fetchPolicy)
}
