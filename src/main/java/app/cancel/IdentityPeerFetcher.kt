/*
 * Asks the network whether an identity value is a peer identity for an operation and emits the
 * answer as a Boolean flow. It uses the same error handling, error wrapping and null checks as the
 * operation status flow.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.errorinfo.errorsToInfo
import app.graphql.operations.IsPeerIdentityQuery
import app.repository.PeerIdentityFetcher
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class IdentityPeerFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : PeerIdentityFetcher {

    override fun fetch(identityValue: String, operationId: String): Flow<Boolean> {

        val query = IsPeerIdentityQuery(
            identityValue,
            operationId,
        )
        // NetworkOnly skips the normalized cache, so each collection sends a fresh request.
        val apolloFlow = apolloClientProvider.get().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()

        return apolloFlow
            .handleError(
                throwOnPartialError = false,
                mapper = PeerIdentityListMapper,
                apolloClientProvider = apolloClientProvider,
                transform = { data -> data.isPeerIdentity },
            )
            .flowOn(Dispatchers.IO)
            .catch {
                // Failures are wrapped only when the provider's policy accepts the message; all
                // others are rethrown as is.
                if (
                    apolloClientProvider is ApolloErrorPolicy
                    && apolloClientProvider.shouldRethrow(it.message)
                ) throw WrappedException(it)

                throw it
            }
            .nonNull(query)
    }

    /**
     * Maps the query's error list to a HandledException for the error check.
     */
    private object PeerIdentityListMapper : (List<*>) -> HandledException {
        override fun invoke(errors: List<*>): HandledException {
            return HandledException(errorsToInfo(errors))
        }
    }
}
