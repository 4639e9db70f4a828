package app.drarera

import app.apollo.ApolloClientProvider
import app.apollo.throwApolloExceptions
import app.apollo.transferApolloError
import com.apollographql.apollo3.api.Mutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Sends [mutation] on this provider's client and maps each answer's data (null when absent) with [map]; GraphQL errors fail the flow. */
fun <D : Mutation.Data, T> ApolloClientProvider.mutationAsFlow(mutation: Mutation<D>, map: (D?) -> T): Flow<T> =
    transferApolloError(apolloClient().mutation(mutation).throwApolloExceptions().map { response -> map(response.data) })
