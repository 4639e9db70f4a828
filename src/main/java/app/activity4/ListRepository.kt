/*
 * Fetches the prepaid card user over the network, skipping the cache, and exposes it as a flow of
 * a value that may be null. getAmountFlow builds the query call, and mapNullableResult wraps the
 * call's response flow in MappingFlow. For each response, MappingFlow's MappingCollector checks
 * for errors before mapping the data. A response with errors becomes a thrown exception, and the
 * catch stage after flowOn turns any upstream exception whose message the provider's policy
 * suppresses into a WrappedException.
 */
package app.activity4

import app.account.state.PrepaidCardUser
import com.apollographql.apollo3.ApolloCall
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flows2.AmountFlowProvider
import app.graphql.operations.PrepaidCardUserQuery
import app.graphql.runtime.ApolloResponse
import app.mapper5.toDebitCardUser
import com.apollographql.apollo3.api.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ListRepository(
    private val apolloClientProvider: ApolloClientProvider) :
    AmountFlowProvider
{
    // NetworkOnly skips the normalized cache, so results come from the server.
    // flowOn(Dispatchers.IO) runs the call, the checks and the mapping on the IO dispatcher, while
    // catch and the caller's collector run in the collecting context.
    override fun getAmountFlow(): Flow<PrepaidCardUser?> {
        val query: PrepaidCardUserQuery =
            PrepaidCardUserQuery()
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
                (it.data as PrepaidCardUserQuery.Data?)
                ?.toDebitCardUser()
                        })
            .flowOn(Dispatchers.IO)
            .catch { e ->
                val message: String? =
                    e.message
                // catch sees only upstream exceptions, including those thrown in
                // MappingCollector.emit. Both branches rethrow, so a failure always ends the flow
                // and nothing is emitted in its place.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldSuppress(message)) {
                    // Only taken when the client provider implements ApolloErrorPolicy and
                    // its shouldSuppress returns true for the message.
                    throw WrappedException(e)
                } else {
                    throw e
                }
            }
    }

    private class MappingCollector(
        val partialData: Boolean,
        val apolloClientProvider: ApolloClientProvider,
        val collector: FlowCollector<PrepaidCardUser?>,
        val map: (ApolloResponse<*>) -> PrepaidCardUser?)
        :
        FlowCollector<ApolloResponse<*>> {
        /**
         * The suppression test runs before the error test, so a suppressed message produces a
         * WrappedException without a cause instead of a HandledException with error details.
         * Example: getAmountFlow passes partialData false, so the local partialData is false and
         * any unsuppressed response with errors throws. Only responses without errors reach map.
         */
        override suspend fun emit(value: ApolloResponse<*>) {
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
        val map: (ApolloResponse<*>) -> PrepaidCardUser?)
        :
        Flow<PrepaidCardUser?> {
        /**
         * Each collect wraps the caller's collector in a new MappingCollector, so the checks run
         * for every collection.
         */
        override suspend fun collect(collector: FlowCollector<PrepaidCardUser?>) {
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
         * Converts the error list into a HandledException holding its errorsToInfo result. It is
         * reached only through with(ResultListMapper).
         */
        fun List<Error>.toResult():
                HandledException
        {
            return HandledException(info = this.errorsToInfo())
        }
    }

    // Only builds the wrapper. Nothing runs until the returned flow is collected.
    private fun Flow<ApolloResponse<*>>.mapNullableResult(
        partialData: Boolean,
        apolloClientProvider: ApolloClientProvider,
        map: (ApolloResponse<*>) -> PrepaidCardUser?)
            : Flow<PrepaidCardUser?>
    {
        return MappingFlow(
            upstream = this,
            partialData = partialData,
            apolloClientProvider =
            apolloClientProvider,
            map = map)
    }
}
