/*
 * Exposes the retail user's payment data as a flow by running GetBridgeRetailUserQuery against the
 * network and mapping each response to a BridgeRetailUser. Each response is checked first against
 * the provider's ApolloErrorPolicy and then for GraphQL errors, which ListMapper turns into a
 * HandledException. Only error-free data is mapped. The query and mapping run on Dispatchers.IO, a
 * catch step rewraps failures whose message the policy handles, and a last step turns a missing
 * result into a NullPointerException.
 */
package billing.data

import app.graphql.runtime.Error
import app.bridge.mapping.toBridgeRetailUser
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetBridgeRetailUserQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.bridge.model.BridgeRetailUser
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import repository.PaymentMethodRepositoryApi
import kotlinx.coroutines.Dispatchers

class PaymentMethodRepository(private val apolloClientProvider: ApolloClientProvider) : PaymentMethodRepositoryApi {

    override fun observePaymentMethods(): Flow<BridgeRetailUser> {
        return run {
            val provider = apolloClientProvider
            val query = GetBridgeRetailUserQuery()
            // NetworkOnly skips the normalized cache, so each collection of the flow sends a fresh
            // request.
            val responses = provider.apolloClient().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            responses
                .map { response ->
                    // Partial data is never accepted, so any GraphQL error fails the flow
                    val acceptPartialData = false
                    val hasAcceptedData = acceptPartialData && response.data != null
                    // The policy check comes before the error check, so a handled message yields a
                    // WrappedException instead of a HandledException.
                    if (provider is ApolloErrorPolicy && provider.handles(response.errors.errorsToInfo().message)) {
                        throw WrappedException()
                    }
                    if (response.hasErrors() && !hasAcceptedData) {
                        // hasErrors is true only for a non-empty error list, so the empty-list
                        // fallback just satisfies the nullable type.
                        throw ListMapper.toResult(response.errors ?: emptyList())
                    }
                    response.data?.toBridgeRetailUser()
                }
                .flowOn(Dispatchers.IO)
                .catch { error ->
                    if (provider is ApolloErrorPolicy && provider.handles(error.message)) {
                        throw WrappedException(error)
                    }
                    // The null check sits downstream of this catch, so its NullPointerException
                    // never reaches the policy check.
                    throw error
                }
                .map { it ?: throw NullPointerException(query.javaClass.simpleName + " returned null.") }
        }
    }

    private object ListMapper {
        /**
         * Condenses the GraphQL errors through errorsToInfo into the HandledException thrown for
         * an error response.
         */
        fun toResult(errors: List<Error>): HandledException {
            return HandledException(errors.errorsToInfo())
        }
    }

}
