/*
 * Resolves a Drarera direct-withdraw query into details through a chain of flow wrappers. The raw
 * Apollo response flow is mapped and error-checked per response, then shifted to the IO
 * dispatcher. Failures pass through the provider's error policy, and a final guard makes any null
 * result fail instead of being emitted.
 */
package app.operationdetails.data

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ApolloResponse
import app.fetchpolicy.FetchPolicyMapper
import app.operation.details.DrareraDirectWithdrawOperationDetails
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flags9.TrackingFlagLookup
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.mapper6.DrareraOperationMapper
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import app.graphql.operations.GetDrareraDirectWithdrawOperationDetailsQuery

/**
 * Builds a cold flow of Drarera direct-withdraw details for one id or hash, emitting once per
 * response that the fetch policy produces.
 */
class ItemFlowFactory(
    private val apolloClientProvider: ApolloClientProvider,
) : TrackingFlagLookup {

    /**
     * The fetch policy comes from FetchPolicyMapper.policyFor(isTracking). flowOn moves the
     * network query and per-response mapping to Dispatchers.IO, while the catch step and null
     * guard run in the collector's context.
     */
    override fun resolve(idOrHash: String, isTracking: Boolean): Flow<DrareraDirectWithdrawOperationDetails?> {
        val query = GetDrareraDirectWithdrawOperationDetailsQuery(idOrHash)
        return apolloClientProvider.client().query(query).fetchPolicy(FetchPolicyMapper.policyFor(isTracking)).toFlow()
            .let{
                ItemMappingFlow(it, false, apolloClientProvider = apolloClientProvider)
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // Any throwable raised upstream reaches here, including the HandledException from
                // ItemMappingFlow. It becomes a WrappedException only when the provider is an
                // ApolloErrorPolicy whose shouldThrow returns true for its message.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldThrow(it.message)) {
                    throw WrappedException(it)
                } else {
                    throw it
                }
            }
            .let { ItemNonNullFlow(it, query) }
    }

    private class ItemMappingFlow(
        private val upstream: Flow<ApolloResponse<*>>,
        private val shouldWrap: Boolean,
        private val apolloClientProvider: ApolloClientProvider
    ) : Flow<DrareraDirectWithdrawOperationDetails?> {
        override suspend fun collect(collector: FlowCollector<DrareraDirectWithdrawOperationDetails?>) {
            upstream.collect { response ->
                var wrap = false
                if (shouldWrap) {
                    // With shouldWrap set, a response carrying both data and errors would still be
                    // emitted; resolve passes false, so wrap stays false and errors always throw.
                    wrap = response.data != null
                }
                // This check runs first, so a policy match on the error info's message throws a
                // bare WrappedException before the HandledException path is considered.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldThrow(response.errors.errorsToInfo().message)){
                    throw WrappedException()
                }
                // Null errors fall back to an empty list, and ItemResultMapper turns the list into
                // a HandledException through errorsToInfo.
                if (response.hasErrors() && !wrap) {
                    throw ItemResultMapper.toResult(
                        it = response.errors
                            ?: emptyList<Any>()
                    )
                }
                // Missing data or a missing operation emits null, which ItemNonNullFlow then turns
                // into an exception.
                collector.emit(
                    ((response
                        .data as GetDrareraDirectWithdrawOperationDetailsQuery.Data?)?.operation)?.let {
                        DrareraOperationMapper.mapDrareraDirectWithdraw(
                            it
                        )
                    }
                )
            }
        }
    }

    /**
     * This wrapper sits after the catch step, so its NullPointerException is not passed through
     * the error policy.
     */
    private class ItemNonNullFlow(
        private val upstream: Flow<DrareraDirectWithdrawOperationDetails?>,
        private val query: Query<*>,
    ) : Flow<DrareraDirectWithdrawOperationDetails> {
        override suspend fun collect(collector: FlowCollector<DrareraDirectWithdrawOperationDetails>) {
            // The message names the query class, for example
            // "GetDrareraDirectWithdrawOperationDetailsQuery returned null."
            upstream.collect { collector.emit(it ?: throw NullPointerException("${query::class.java.simpleName} returned null.")) }
        }
    }


    object ItemResultMapper {
        fun toResult(it: List<*>): Throwable {
            // This only builds the exception; the caller in ItemMappingFlow throws it.
            return HandledException(it.errorsToInfo())
        }
    }
}
