/*
 * Loads buy-operation details for an id or hash as a cold Flow of BuyOperationDetails, using the
 * Apollo client from ApolloClientProvider. Each response is first checked against the provider's
 * ignore rule, which applies only when the provider is also an ApolloErrorPolicy. It is then
 * checked for GraphQL errors, and only after that is it mapped with toBuyOperation. Failures from
 * the query or the mapping reach the catch, which rewraps messages the policy ignores as
 * WrappedException. A null result becomes an IllegalArgumentException at the end.
 */
package app.operationdetails.data

import app.apollo.client.ApolloClientProvider
import app.apollo.client.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.fetchpolicy.FetchPolicyMapper
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error
import app.flags9.ConsentFlagLookup
import app.graphql.operations.BuyOperations
import app.operation.details.BuyOperationDetails
import com.torrerix.android.features.operationdetails.data.mapper.toBuyOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OperationDetailsQueryRepository(private val apolloClientProvider: ApolloClientProvider) : ConsentFlagLookup {

    override fun resolve(idOrHash: String, consentIssued: Boolean): Flow<BuyOperationDetails> {
        // The cache fetch policy depends on consentIssued, mapped through FetchPolicyMapper.
        val call = apolloClientProvider.client()
            .query(BuyOperations(idOrHash))
            .fetchPolicy(FetchPolicyMapper.map(consentIssued))

        return call.toFlow()
            .map { response ->
                val ignoreErrorHandlingPolicy = when (apolloClientProvider) {
                    is ApolloErrorPolicy -> {
                        response.errors.errorsToInfo().message.let(apolloClientProvider::isIgnored)
                    }

                    else -> false
                }

                // This is thrown inside map, so the catch below also receives it and checks its
                // message a second time.
                if (ignoreErrorHandlingPolicy) throw WrappedException()

                val hasErrors = response.hasErrors()

                // Partial data is never accepted: any error fails the response.
                val hasData = false && response.data != null

                if (hasErrors && !hasData) throw response.errors
                    .orEmpty().toResult()

                // This yields null when either data or operation is absent, and the final
                // requireNotNull turns that null into a failure.
                response.data?.operation?.toBuyOperation()
            }
            .flowOn(Dispatchers.IO)
            .catch {
                if (apolloClientProvider is ApolloErrorPolicy &&
                    it.message.let(apolloClientProvider::isIgnored)
                ) throw WrappedException(cause = it)

                else throw it
            }
            .map {
                // This step runs after catch, so a null result here is never wrapped as
                // WrappedException.
                requireNotNull(it) {
                    "${BuyOperations::class.java.simpleName} returned null."
                }
            }
    }
}

private fun List<Error>.toResult() = HandledException(errorsToInfo())
