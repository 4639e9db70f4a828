/*
 * Fetches the payment limits for a quote hash through the GraphQL client and turns each response
 * into either a limits value or an exception. The response flow is first classified by mapToResult
 * on the IO dispatcher. Caught failures are then re-checked against the provider's error policy,
 * and a final map rejects null results. Errors that the policy recognizes surface as
 * WrappedException, and other GraphQL errors surface as HandledException.
 */
package app.payment2

import app.dalrenix.datasource.DalrenixLimitsDataSource
import app.dalrenix.model.DalrenixLimits
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ApolloErrorPolicy
import app.graphql.fetch.ApolloFetcher
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.graphql.operations.GetDalrenixLimitsQuery
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import dalrenix.mapper.toDalrenixLimits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Serves the dalrenix payment limits for one quote, fetched from the network only, and returns them
 * as a Flow that fails instead of emitting null.
 */
class QuotePaymentLimitsRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : DalrenixLimitsDataSource {

    override fun fetchPaymentLimits(quoteHash: String): Flow<DalrenixLimits> {
        val query = GetDalrenixLimitsQuery(quoteHash)
        // NetworkOnly sends the request each time the flow is collected. flowOn moves only the
        // upstream fetch and mapping to IO, so catch and the null check run in the collector's
        // context.
        return ApolloFetcher.fetch(apolloClientProvider.client().query(query), FetchPolicy.NetworkOnly)
            .toFlow()
            .mapToResult(ignorePartialErrors = false)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isHandled(error.message)) {
                    // A failure the provider's error policy already handles is wrapped so the
                    // handled case can be told apart from one that still needs handling.
                    throw WrappedException(error)
                }
                // Failures the policy does not recognize are rethrown unchanged, including the
                // HandledException from mapToResult.
                throw error
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }

    /**
     * The checks run in order. A message recognized by the policy wins first, then any errors fail
     * the flow, and otherwise the limits are mapped, giving null when data or its limits field is
     * absent.
     */
    private fun Flow<ApolloResponse<GetDalrenixLimitsQuery.Data>>.mapToResult(ignorePartialErrors: Boolean): Flow<DalrenixLimits?> {
        return map { res ->
            val ignoreErrors = ignorePartialErrors && res.data != null
            when {
                apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isHandled(res.errors.errorsToInfo().message) -> {
                    // Unlike the exception thrown in catch, this WrappedException carries no
                    // cause.
                    throw WrappedException()
                }
                // fetchPaymentLimits passes ignorePartialErrors = false, so ignoreErrors is always
                // false there and any error fails the flow even if data came back.
                res.hasErrors() && !ignoreErrors -> {
                    throw ToResultMapper.toResult(res.errors ?: emptyList())
                }
                else -> {
                    res.data?.dalrenixPaymentsLimits?.let { it.toDalrenixLimits() }
                }
            }
        }
    }

    private object ToResultMapper {

        /**
         * All response errors are combined into one HandledException through errorsToInfo.
         */
        fun toResult(errors: List<Error>): HandledException {
            return HandledException(errors.errorsToInfo())
        }
    }


}
