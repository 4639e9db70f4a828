/*
 * Exposes a risk-level query and an update mutation as cold flows built on the Apollo client from
 * the injected provider. Each network flow is wrapped by a custom collector that first checks the
 * provider's error policy, then turns GraphQL errors into a HandledException, and only then maps
 * response data to RiskLevelInfo. The mutation path adds a null check, so its flow emits only
 * non-null values. Both public methods move upstream work to Dispatchers.IO and end with a catch
 * that wraps failures the policy ignores in WrappedException and rethrows every other failure.
 */
package app.apollo3

import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.graphql.operations.GetRiskLevelQuery
import app.kyc.datasource.RiskLevelDataSource
import app.kyc.mapper.toMeRiskLevelInfo
import app.kyc.mapper.toUpdateRiskLevelInfo
import app.kyc.model.RiskLevelInfo
import app.mutations.UpdateRiskLevelMutation
import app.network.ApolloClientProvider
import app.network.ApolloErrorPolicy
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state besides the provider; each call builds a new flow that does no network work until
 * it is collected.
 */
internal class ApplicantRepository(private val clientProvider: ApolloClientProvider) : RiskLevelDataSource {

    override fun fetchApplicants(): Flow<RiskLevelInfo?> {
        // NetworkOnly skips the normalized cache, so every collection goes to the server; a
        // response with neither data nor errors emits null.
        val fromNetworkDataFlow = clientProvider.client.query(GetRiskLevelQuery()).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .map(
                this.clientProvider,
                mapToResult,
            ).flowOn(Dispatchers.IO)

        // Errors the policy ignores are wrapped before they reach downstream
        return fromNetworkDataFlow.catch { error ->
            if (clientProvider is ApolloErrorPolicy && clientProvider.shouldIgnore(error.message)) {
                // Flow.catch sees only upstream failures, so this covers errors from
                // MappingCollector, including the WrappedException it throws, but not errors
                // thrown by the downstream collector.
                throw WrappedException(error)
            } else {
                // Reached when the provider is not an ApolloErrorPolicy or the policy does not
                // ignore the message; the error passes on unchanged.
                throw error
            }
        }
    }

    override fun submitApplicant(
        maritalStatus: String,
        firstSourceOfIncome: String?,
        secondSourceOfIncome: String?,
        thirdSourceOfIncome: String?,
        fourthSourceOfIncome: String?
    ): Flow<RiskLevelInfo> {
        // Each income source goes through Optional.presentIfNotNull, so a null source is not sent
        // as a present value.
        val mutation = UpdateRiskLevelMutation(
            maritalStatus,
            Optional.presentIfNotNull(fourthSourceOfIncome),
            Optional.presentIfNotNull(thirdSourceOfIncome),
            Optional.presentIfNotNull(firstSourceOfIncome),
            Optional.presentIfNotNull(secondSourceOfIncome),
        )
        // Used only in the null-check message, giving for example "UpdateRiskLevelMutation
        // returned null.".
        val name = mutation::class.java.simpleName
        // ErrorListMapper is used here instead of mapToResult, so mutation failures carry an error
        // code.
        val fromNetworkDataFlow = clientProvider.client.mutation(mutation).toFlow().errorMap(
            this.clientProvider,
            ErrorListMapper,
        )
            .flowOn(Dispatchers.IO)
        // Errors the policy ignores are wrapped before they reach downstream
        return fromNetworkDataFlow.filterNotNull(name).flowOn(Dispatchers.IO).catch { error ->
            if (clientProvider is ApolloErrorPolicy && clientProvider.shouldIgnore(error.message)) {
                throw WrappedException(error)
            } else {
                throw error
            }
        }
    }

    /**
     * Used by the query path; the HandledException gets the error info only, with no error code.
     */
    private object mapToResult : (List<Error>) -> HandledException {
        override fun invoke(errors: List<Error>): HandledException = HandledException(
            errors.errorsToInfo(),
        )
    }

    /**
     * Takes the error code from the first error only; for an empty list the code is null.
     */
    private object ErrorListMapper : (List<Error>) -> HandledException {
        override fun invoke(errors: List<Error>): HandledException = HandledException(
            errors.errorsToInfo(),
            errors.firstOrNull()?.let(ErrorMessageFormatter::getErrorCode),
        )
    }

    /**
     * Both helpers pass allowPartialData = false, so a response with errors never counts as usable
     * partial data.
     */
    private fun Flow<ApolloResponse<GetRiskLevelQuery.Data>>.map(
        policy: ApolloClientProvider,
        mapper: (List<Error>) -> HandledException,
    ): Flow<RiskLevelInfo?> = MappingFlow(this, allowPartialData = false, policy, mapper)

    private fun Flow<ApolloResponse<UpdateRiskLevelMutation.Data>>.errorMap(
        policy: ApolloClientProvider,
        mapper: (List<Error>) -> HandledException,
    ): Flow<RiskLevelInfo?> = ErrorFlow(this, allowPartialData = false, policy, mapper)

    /**
     * The name is used in the NullPointerException message when a null arrives.
     */
    private fun <T : Any> Flow<T?>.filterNotNull(
        name: String,
    ): Flow<T> = NullCheckFlow(
        this,
        name,
    )

    /**
     * Every collect subscribes to the upstream flow again through a new MappingCollector.
     */
    private class MappingFlow(
        private val flow: Flow<ApolloResponse<GetRiskLevelQuery.Data>>,
        private val allowPartialData: Boolean,
        private val policy: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException,
    ) : Flow<RiskLevelInfo?> {
        override suspend fun collect(collector: FlowCollector<RiskLevelInfo?>) {
            flow.collect(
                MappingCollector(
                    collector,
                    allowPartialData,
                    policy,
                    mapper,
                ),
            )
        }
    }

    private class MappingCollector(
        private val collector: FlowCollector<RiskLevelInfo?>,
        private val allowPartialData: Boolean,
        private val policy: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException,
    ) : FlowCollector<ApolloResponse<GetRiskLevelQuery.Data>> {
        override suspend fun emit(response: ApolloResponse<GetRiskLevelQuery.Data>) {
            // With the false passed by the map helper this is always false, so any error response
            // fails below even when data is present.
            val isIgnorableError = allowPartialData && response.data != null

            // Even when data is not null we still want policy errors to be ignored
            if (policy is ApolloErrorPolicy && policy.shouldIgnore(response.errors.errorsToInfo().message)) {
                // The policy check comes before the error check, so an ignored message ends the
                // flow with a bare WrappedException instead of the mapped HandledException.
                throw WrappedException()
            }

            if (response.hasErrors() && !isIgnorableError) {
                // A null error list reaches the mapper as an empty list.
                throw mapper(response.errors ?: emptyList())
            }

            // Null data becomes a null emission rather than a failure.
            val result = response.data?.toMeRiskLevelInfo()

            collector.emit(result)
        }
    }

    /**
     * Same shape as MappingFlow, but for mutation responses.
     */
    private class ErrorFlow(
        private val flow: Flow<ApolloResponse<UpdateRiskLevelMutation.Data>>,
        private val allowPartialData: Boolean,
        private val policy: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException,
    ) : Flow<RiskLevelInfo?> {
        override suspend fun collect(collector: FlowCollector<RiskLevelInfo?>) {
            flow.collect(
                ErrorFlowCollector(
                    collector,
                    allowPartialData,
                    policy,
                    mapper,
                ),
            )
        }
    }

    private class ErrorFlowCollector(
        private val collector: FlowCollector<RiskLevelInfo?>,
        private val allowPartialData: Boolean,
        private val policy: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException,
    ) : FlowCollector<ApolloResponse<UpdateRiskLevelMutation.Data>> {
        override suspend fun emit(response: ApolloResponse<UpdateRiskLevelMutation.Data>) {
            // False here as well, because errorMap passes allowPartialData = false.
            val isIgnorableError = allowPartialData && response.data != null

            // Even when data is not null we still want policy errors to be ignored
            if (policy is ApolloErrorPolicy && policy.shouldIgnore(response.errors.errorsToInfo().message)) {
                // As in MappingCollector, an ignored policy message wins over any mapped error.
                throw WrappedException()
            }

            if (response.hasErrors() && !isIgnorableError) {
                throw mapper(response.errors ?: emptyList())
            }

            // The mutation uses toUpdateRiskLevelInfo; null data emits null, which
            // NullCheckCollector then rejects.
            val result = response.data?.toUpdateRiskLevelInfo()

            collector.emit(result)
        }
    }

    /**
     * Wraps a nullable flow so that downstream collectors see only non-null values.
     */
    private class NullCheckFlow<T : Any>(
        private val flow: Flow<T?>,
        private val name: String,
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            flow.collect(NullCheckCollector(collector, name))
        }
    }

    private class NullCheckCollector<in T : Any>(
        private val collector: FlowCollector<T>,
        private val name: String,
    ) : FlowCollector<T?> {
        override suspend fun emit(value: T?) {
            when (value) {
                // A single null fails the whole flow instead of being skipped.
                null -> throw NullPointerException("$name returned null.")
                else -> collector.emit(value)
            }
        }
    }
}
