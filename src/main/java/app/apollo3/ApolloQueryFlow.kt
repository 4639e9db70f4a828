/*
 * Runs the tier verification query over the network and turns its responses into a flow of
 * VerificationInfo. Each response passes through MappingCollector, which throws on errors or on
 * codes the provider's ApolloErrorPolicy says to ignore, then maps data to VerificationInfo; the
 * query flow and this mapping run on Dispatchers.IO. A catch stage rethrows upstream failures,
 * wrapping those the policy ignores in WrappedException, and NonNullFlow last turns any null
 * result into a NullPointerException.
 */
package app.apollo3

import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.TierVerificationQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Error
import app.graphql.runtime.FetchPolicy
import app.graphql.runtime.QueryOperation
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.kyc.mapper.toVerificationInfo
import app.kyc.model.VerificationInfo
import app.tier.TierVerificationDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ApolloQueryFlow(
    private val clientProvider: ApolloClientProvider,
) : TierVerificationDataSource {

    override fun fetchFlow(): Flow<VerificationInfo> {

        val operation = TierVerificationQuery()
        // The client is fetched anew on each fetchFlow call, and the same provider is handed to
        // the mapping and catch steps for its error policy.
        val apollo = clientProvider.client()

        val flow = apollo.query(operation)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .allowPartialData(false)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                // The check is made on the client provider
                if (clientProvider is ApolloErrorPolicy) {
                    if (clientProvider.shouldIgnore(error.message)) {
                        throw WrappedException(error)
                    } else {
                        throw error
                    }
                } else {
                    throw error
                }
            }

        return NonNullFlow(flow, operation)
    }

    private fun <T : TierVerificationQuery.Data> Flow<ApolloResponse<T>>.allowPartialData(
        allowPartialData: Boolean,
    ): Flow<VerificationInfo?> =
        MappedFlow(this, allowPartialData, clientProvider, ListToResponseMapper)

    internal object ListToResponseMapper : (List<Error>) -> HandledException {
        override fun invoke(errors: List<Error>) = HandledException(errors.errorsToInfo())
    }

    internal class MappedFlow<out T : TierVerificationQuery.Data>(
        private val source: Flow<ApolloResponse<T>>,
        private val allowPartialData: Boolean,
        private val clientProvider: ApolloClientProvider,
        private val errorMapper: (List<Error>) -> HandledException,
    ) : Flow<VerificationInfo?> {
        override suspend fun collect(collector: FlowCollector<VerificationInfo?>) {
            source.collect(
                MappingCollector(
                    collector,
                    allowPartialData = allowPartialData,
                    clientProvider = clientProvider,
                    errorMapper = errorMapper,
                ),
            )
        }
    }

    private class MappingCollector<T : TierVerificationQuery.Data>(
        private val collector: FlowCollector<VerificationInfo?>,
        private val allowPartialData: Boolean,
        private val clientProvider: ApolloClientProvider,
        private val errorMapper: (List<Error>) -> HandledException,
    ) : FlowCollector<ApolloResponse<T>> {
        override suspend fun emit(value: ApolloResponse<T>) {
            // Example: with allowPartialData true, a response holding both data and errors is
            // emitted; with false, or with null data, its errors are thrown.
            val hasPartialData = allowPartialData && value.data != null

            if (clientProvider is ApolloErrorPolicy) {
                // This runs on every response before the error check, so an ignored code ends the
                // flow with WrappedException even when data is present.
                if (clientProvider.shouldIgnore(value.errors.errorsToInfo().codeOrLocizeMsg)) {
                    throw WrappedException()
                }
            }

            if (value.hasErrors() && !hasPartialData) {
                // A null error list is passed to the mapper as an empty one.
                throw errorMapper(value.errors ?: emptyList())
            }

            // Data that is null with no errors is emitted as null here; NonNullFlow then rejects
            // it.
            collector.emit(value.data?.toVerificationInfo())
        }
    }


    class NonNullFlow(
        private val source: Flow<VerificationInfo?>,
        private val query: QueryOperation<*>,
    ) : Flow<VerificationInfo> {
        override suspend fun collect(collector: FlowCollector<VerificationInfo>) {
            source.collect(NullCheckCollector(collector, query))
        }
    }

    private class NullCheckCollector(
        private val collector: FlowCollector<VerificationInfo>,
        private val query: QueryOperation<*>,
    ) : FlowCollector<VerificationInfo?> {
        override suspend fun emit(value: VerificationInfo?) {
            // When built by fetchFlow, the message reads "TierVerificationQuery returned null."
            if (value == null) throw NullPointerException("${query::class.java.simpleName} returned null.")
            collector.emit(value)
        }
    }
}
