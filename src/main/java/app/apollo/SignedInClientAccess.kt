package app.apollo

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation

/**
 * What `AuthApolloClientManager.accessor` hands out: the signed-in client that the app's
 * AuthApolloClientManager built last (its companion's `client`).
 */
object SignedInClientAccessor {
    fun apolloClient(): SignedInClient = SignedInClient(AuthApolloClientManager.client)
}

/** The signed-in client under the call name `mutate` (Apollo Android 2's) for a mutation. */
class SignedInClient(private val client: ApolloClient) {
    fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloCall<D> = client.mutation(mutation)
}
