/*
 * Fetches the details of any operation, by id or hash, as a cold Flow of AnyOperationDetails built
 * from GetAnyOperationDetailsQuery, and maps each result with toOperationHeader. Everything up to
 * the catch runs on Dispatchers.IO. If the provider is an ApolloErrorPolicy, it can mark a
 * response's error message as ignored, which raises WrappedException. Otherwise any GraphQL error
 * raises HandledException. Upstream failures whose message the policy ignores are rethrown
 * wrapped, and all other failures pass through unchanged.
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
import app.flags9.StringFlagLookup
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.operation.details.AnyOperationDetails
import com.torrerix.android.features.operationdetails.data.mapper.toOperationHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OperationDetailsRepository(private val apolloClientProvider: ApolloClientProvider) : StringFlagLookup {

    /**
     * Apollo flows are cold, so no request is sent until the returned Flow is collected.
     */
    override fun resolve(idOrHash: String, consentIssued: Boolean): Flow<AnyOperationDetails> {
        val call = apolloClientProvider.client()
            .query(GetAnyOperationDetailsQuery(idOrHash))
            .fetchPolicy(FetchPolicyMapper.map(consentIssued))

        return call.toFlow()
            .map { response ->
                val ignoreErrorHandlingPolicy = when (apolloClientProvider) {
                    is ApolloErrorPolicy -> {
                        apolloClientProvider.isIgnored(response.errors.errorsToInfo().message)
                    }

                    else -> false
                }

                if (ignoreErrorHandlingPolicy) throw WrappedException()

                val hasErrors = response.hasErrors()

                // Partial data is never accepted: any error fails the response.
                val hasData = false && response.data != null

                if (hasErrors && !hasData) throw response.errors
                    .orEmpty().toResult()

                response.data?.operation?.toOperationHeader()
            }
            .flowOn(Dispatchers.IO)
            .catch {
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isIgnored(it.message)
                ) throw WrappedException(it)

                else throw it
            }
            .map {
                // This check sits after catch, so a null header fails with
                // IllegalArgumentException rather than a wrapped error.
                requireNotNull(it) {
                    "${GetAnyOperationDetailsQuery::class.java.simpleName} returned null."
                }
            }
    }
}

/**
 * Gathers all errors into one HandledException through errorsToInfo. The function is private to
 * this file, so each file keeps its own copy.
 */
private fun List<Error>.toResult() = HandledException(errorsToInfo())
