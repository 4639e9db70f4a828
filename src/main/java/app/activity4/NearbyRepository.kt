/*
 * Fetches the card rate for a given amount over the network and exposes it as a flow that never
 * emits null. The response handling is the same as in the user repository. A response with errors
 * throws a HandledException, or a WrappedException when the provider's policy suppresses its
 * message. The catch stage then re-checks upstream exceptions against that policy. A final
 * NullCheckFlow stage throws NullPointerException when the mapped rate is null, so a collector
 * receives either a non-null PrepaidCardRate or an exception.
 */
package app.activity4

import app.account.state.PrepaidCardRate
import com.apollographql.apollo3.ApolloCall
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flows2.FeeFlowProvider
import app.graphql.operations.PrepaidCardRateQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.QueryOperation
import app.mapper5.toDebitCardRate
import com.apollographql.apollo3.api.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class NearbyRepository(
    private val apolloClientProvider: ApolloClientProvider) :
    FeeFlowProvider
{
    // fee is sent as the query's amount. Stage order matters here. assumeNotNull comes after
    // catch, so the NullPointerException for a null rate bypasses the suppression check and
    // reaches the collector unchanged.
    override fun getFeeFlow(fee: Double): Flow<PrepaidCardRate> {
        val query: PrepaidCardRateQuery =
            PrepaidCardRateQuery(amount = fee)
        val policy: FetchPolicy =
            FetchPolicy.NetworkOnly
        val apolloCall: ApolloCall<*> =
            apolloClientProvider.get().query(query).fetchPolicy(policy)
        val rawFlow: Flow<ApolloResponse<*>> =
            apolloCall.toFlow()
        return rawFlow.mapNullableResult(
            partialData = false,
            apolloClientProvider = apolloClientProvider,
            map = {
                (it.data as PrepaidCardRateQuery.Data?)
                    ?.toDebitCardRate()
                        })
            .flowOn(Dispatchers.IO)
            .catch { e ->
                val message: String? =
                    e.message
                // HandledException and WrappedException thrown in emit are checked again here by
                // their message. Either way the exception is rethrown, so the flow stops.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldSuppress(message)) {
                    // This branch only applies when the provider is itself an
                    // ApolloErrorPolicy; otherwise the
                    // error is rethrown unchanged.
                    throw WrappedException(e)
                } else {
                    throw e
                }
            }
            .assumeNotNull(query)
    }

    private class MappingCollector(
        val partialData: Boolean,
        val apolloClientProvider: ApolloClientProvider,
        val collector: FlowCollector<PrepaidCardRate?>,
        val map: (ApolloResponse<*>) -> PrepaidCardRate?)
        :
        FlowCollector<ApolloResponse<*>> {
        /**
         * Checks each response in two steps. First, if the provider is an ApolloErrorPolicy that
         * suppresses the error message, it throws a WrappedException with no cause. Otherwise, a
         * response with errors throws a HandledException. Example: getFeeFlow passes partialData
         * false, so even a response carrying both data and errors throws. Only responses without
         * errors are mapped and emitted.
         */
        override suspend fun emit(value: ApolloResponse<*>) {
            // Partial results would be accepted only when enabled and the response actually holds
            // data.
            val partialData: Boolean =
                this.partialData && value.data != null
            val apolloClientProvider: ApolloClientProvider =
                this.apolloClientProvider
            if ((apolloClientProvider is ApolloErrorPolicy) &&
                (apolloClientProvider.shouldSuppress(value.errors.errorsToInfo().message))) {
                throw WrappedException()
            } else {
                if (value.hasErrors() && !partialData) {
                    throw with(ResultListMapper) {
                        value.errors.orEmpty().toResult()
                    }
                } else {
                    this.collector.emit(this.map(value))
                }
            }
        }
    }

    private class MappingFlow(
        val upstream: Flow<ApolloResponse<*>>,
        val partialData: Boolean,
        val apolloClientProvider: ApolloClientProvider,
        val map: (ApolloResponse<*>) -> PrepaidCardRate?)
        :
        Flow<PrepaidCardRate?> {
        /**
         * Each collect gets its own MappingCollector around the caller's collector.
         */
        override suspend fun collect(collector: FlowCollector<PrepaidCardRate?>) {
            val collector: MappingCollector =
                MappingCollector(
                    partialData = partialData,
                    apolloClientProvider = apolloClientProvider,
                    collector = collector,
                    map = map)
            this.upstream.collect(collector = collector)
        }
    }

    private object ResultListMapper {
        /**
         * Builds a HandledException from the errorsToInfo result of the list. It is called only
         * through with(ResultListMapper) in emit.
         */
        fun List<Error>.toResult():
            HandledException
        {
            return HandledException(info = this.errorsToInfo())
        }
    }

    private class NullCheckCollector(
        val collector: FlowCollector<PrepaidCardRate>,
        val query: QueryOperation<*>) : FlowCollector<PrepaidCardRate?> {
        /**
         * The message names the query's class, for example "PrepaidCardRateQuery returned null."
         * for the query built in getFeeFlow.
         */
        override suspend fun emit(value: PrepaidCardRate?) {
            if (value == null) {
                throw NullPointerException("${query::class.java.simpleName} returned null.")
            } else {
                this.collector.emit(value = value)
            }
        }
    }

    private class NullCheckFlow(
        val upstream: Flow<PrepaidCardRate?>,
        val query: QueryOperation<*>) : Flow<PrepaidCardRate> {
        /**
         * Each value passes through the null check before it reaches the caller's collector.
         */
        override suspend fun collect(collector: FlowCollector<PrepaidCardRate>) {
            val collector: NullCheckCollector =
                NullCheckCollector(collector = collector, query = query)
            this.upstream.collect(collector = collector)
        }
    }

    private fun Flow<ApolloResponse<*>>.mapNullableResult(
        partialData: Boolean,
        apolloClientProvider: ApolloClientProvider,
        map: (ApolloResponse<*>) -> PrepaidCardRate?)
            : Flow<PrepaidCardRate?>
    {
        return MappingFlow(
            upstream = this,
            partialData = partialData,
            apolloClientProvider =
            apolloClientProvider,
            map = map)
    }

    // Narrows the type by checking each value at runtime. A null is not skipped: it ends the flow
    // with an exception.
    private fun Flow<PrepaidCardRate?>.assumeNotNull(query: QueryOperation<*>): Flow<PrepaidCardRate>
    {
        return NullCheckFlow(upstream = this, query = query)
    }
}
