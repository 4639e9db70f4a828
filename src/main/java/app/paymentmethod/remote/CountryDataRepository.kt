/*
 * Exposes the states of one country as a flow by running a GraphQL query network-first and mapping
 * each response to states. Response errors are first checked against the provider's wrap policy,
 * if it implements ApolloErrorPolicy, and otherwise become a HandledException. Anything thrown
 * upstream, including those exceptions, passes through catch for the same policy check.
 */
package app.paymentmethod.remote

import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.ApolloClientProvider
import app.graphql.ApolloErrorPolicy
import app.graphql.operations.StatesQuery
import app.mapper.mapStates
import app.paymentmethod.domain.CountryRepository
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class CountryDataRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : CountryRepository {
    override fun observeCountry(countryId: String) = run {
        val query = StatesQuery(countryId)
        val errorTransformer: (List<Error>) -> HandledException = { errors ->
            HandledException(errors.errorsToInfo())
        }
        apolloClientProvider.client
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)
                ) {
                    // Checked before hasErrors, so when the policy matches, this wins over the
                    // HandledException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // hasErrors implies errors is non-null; the empty-list fallback only satisfies
                    // the nullable type.
                    throw errorTransformer(response.errors ?: emptyList())
                }
                // Null data is emitted as-is here and rejected only by the final map.
                response.data?.mapStates()
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                // The check is made on the client provider
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(error.message)) {
                    // This only wraps when the provider's policy accepts the message; otherwise
                    // the original error is rethrown unchanged.
                    throw WrappedException(error)
                }
                // Non-matching errors, including HandledException, propagate unchanged to the
                // collector.
                throw error
            }
            .map { states ->
                states ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
            }
    }
}
