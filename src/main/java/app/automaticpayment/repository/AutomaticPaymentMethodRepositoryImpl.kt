/*
 * Fetches the automatic withdrawal payment method from the GraphQL API as a flow and maps each
 * response to a domain instance. NetworkOnly means the query always bypasses the cache. Response
 * errors become exceptions, and provider policy errors take precedence as WrappedException. A
 * response lacking the method ends the flow with a NullPointerException.
 */
package app.automaticpayment.repository

import app.automaticpayment.domain.AutomaticPaymentMethodRepository
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.AutomaticWithdrawQuery
import app.graphql.provider.ApolloClientProvider
import app.graphql.provider.ApolloErrorPolicy
import app.mapping6.toTransaction
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class AutomaticPaymentMethodRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : AutomaticPaymentMethodRepository {

    override fun getAutomaticPaymentMethod(): Flow<AutomaticWithdrawPaymentMethodInstance> {
        val query = AutomaticWithdrawQuery()
        // Wraps every GraphQL error in a HandledException, whatever its code.
        val errorMapper: (List<Error>) -> HandledException = { errors ->
            HandledException(errorsToInfo(errors))
        }
        val responses = apolloClientProvider.client()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()

        return responses
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isPolicyError(errorsToInfo(response.errors).message)
                ) {
                    // This runs before the hasErrors check, so an error the provider treats as a
                    // policy error surfaces as WrappedException instead of HandledException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw errorMapper(response.errors ?: emptyList())
                }
                // Yields null when data or the field is absent. The null becomes an exception only
                // after catch, so that NullPointerException is never rewrapped.
                response.data?.automaticWithdrawPaymentMethod?.let { automaticMethod ->
                    automaticMethod.toTransaction()
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isPolicyError(error.message)) WrappedException(error) else error
            }
            // A missing payment method is reported as a failure
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }
}
