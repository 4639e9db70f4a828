/*
 * Turns one payment-operation-details query into a cold flow of mapped details. The Apollo
 * response flow uses a fetch policy chosen from the tracking flag. It then passes through a
 * mapping layer that throws on errors and converts the operation, and runs upstream on the IO
 * dispatcher. Failures are re-thrown or wrapped according to the provider's error policy, and null
 * results are rejected last. Nothing runs until the returned flow is collected.
 */
package app.operationdetails.data

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ApolloResponse
import app.fetchpolicy.FetchPolicyMapper
import app.operation.details.PaymentOperationDetails
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flags9.AccessFlagLookup
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.mapper6.toOperationDetails
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import app.graphql.operations.GetPaymentOperationDetailsQuery

class ItemDetailFlowFactory(
    private val apolloClientProvider: ApolloClientProvider,
) : AccessFlagLookup {

    /**
     * Each response yields one mapped value. The catch step sees failures only from the query and
     * mapping stages, because the null guard is added after it, so that guard's
     * NullPointerException reaches the collector unchanged.
     */
    override fun resolve(idOrHash: String, isTracking: Boolean): Flow<PaymentOperationDetails?> {
        val query = GetPaymentOperationDetailsQuery(idOrHash)
        return apolloClientProvider.client().query(query).fetchPolicy(FetchPolicyMapper.policyFor(isTracking)).toFlow()
            .let{
                ItemDetailMappingFlow(it, false, apolloClientProvider = apolloClientProvider)
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // The cause is wrapped only when the provider also implements ApolloErrorPolicy
                // and its shouldThrow returns true for the failure message; otherwise the original
                // throwable propagates.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldThrow(it.message)) {
                    throw WrappedException(it)
                } else {
                    throw it
                }
            }
            .let { ItemDetailNonNullFlow(it, query) }
    }

    private class ItemDetailMappingFlow(
        private val upstream: Flow<ApolloResponse<*>>,
        private val shouldWrap: Boolean,
        private val apolloClientProvider: ApolloClientProvider
    ) : Flow<PaymentOperationDetails?> {
        override suspend fun collect(collector: FlowCollector<PaymentOperationDetails?>) {
            upstream.collect { response ->
                var wrap = false
                if (shouldWrap) {
                    // wrap becomes true only when shouldWrap is set and data is present; resolve
                    // passes false, so every response with errors throws below.
                    wrap = response.data != null
                }
                // This check runs before the plain error check, so an error-policy match yields a
                // WrappedException instead of a HandledException.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldThrow(response.errors.errorsToInfo().message)){
                    throw WrappedException()
                }
                if (response.hasErrors() && !wrap) {
                    throw ItemDetailResultMapper.toResult(
                        it = response.errors
                            ?: emptyList<Any>()
                    )
                }
                collector.emit(
                    ((response
                        .data as GetPaymentOperationDetailsQuery.Data?)?.operation)?.let{
                             toOperationDetails(it)
                    }
                )
            }
        }
    }

    private class ItemDetailNonNullFlow(
        private val upstream: Flow<PaymentOperationDetails?>,
        private val query: Query<*>,
    ) : Flow<PaymentOperationDetails> {
        override suspend fun collect(collector: FlowCollector<PaymentOperationDetails>) {
            // A null value, from absent data or an absent operation, ends the flow with a message
            // such as "GetPaymentOperationDetailsQuery returned null."
            upstream.collect { collector.emit(it ?: throw NullPointerException("${query::class.java.simpleName} returned null.")) }
        }
    }


    object ItemDetailResultMapper {
        fun toResult(it: List<*>): Throwable {
            return HandledException(it.errorsToInfo())
        }
    }
}
