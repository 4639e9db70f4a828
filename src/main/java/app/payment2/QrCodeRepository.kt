/*
 * Runs the QR-code order mutation and exposes the initialized order as a flow that never emits
 * null. ResultFlow applies the provider's ignore policy and turns GraphQL errors into a
 * HandledException built by ResultMapper. NullCheckFlow then fails on a null order. The chain runs
 * on Dispatchers.IO, and a final catch wraps failures that the policy ignores.
 */
package app.payment2

import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import app.mutations.InitializeDalrenixOrderMutation
import apollo.ApolloClientProvider
import apollo.ApolloErrorPolicy
import app.dalrenix.datasource.InitializeQrCodeOrderDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class QrCodeRepository(
    private val apolloClientProvider: ApolloClientProvider
) : InitializeQrCodeOrderDataSource {

    override fun qrCodeFlow(qrCode: String): Flow<String> {
        val mutation = InitializeDalrenixOrderMutation(qrCode)
        val responses = apolloClientProvider.get()
            .mutation(mutation)
            .toFlow()
        val operationName = mutation.javaClass.simpleName
        // checkErrors is false, so ResultFlow never accepts partial data: a response carrying both
        // errors and a non-null order still throws.
        return NullCheckFlow(
            ResultFlow(responses, false, apolloClientProvider, ResultMapper).flowOn(Dispatchers.IO),
            operationName
        )
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnore(throwable.message)) {
                    // Exceptions thrown inside either inner flow land here, so the policy is
                    // tested again on the thrown message and a match is rewrapped with the
                    // original as its cause.
                    throw WrappedException(throwable)
                } else {
                    throw throwable
                }
            }
    }

    /**
     * Builds the exception from the combined error info and from the error code of the first error
     * only.
     */
    private object ResultMapper : (List<Error>) -> HandledException {
        override fun invoke(errors: List<Error>) = HandledException(
            errorsToInfo(errors),
            ErrorMessageFormatter.getErrorCode(errors.first())
        )
    }

    // Emits the initialized order of each response, failing on GraphQL errors unless partial data is accepted.
    private class ResultFlow(
        private val source: Flow<ApolloResponse<InitializeDalrenixOrderMutation.Data>>,
        private val checkErrors: Boolean,
        private val apolloClientProvider: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException,
    ) : Flow<String?> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
            source.collect { response: ApolloResponse<InitializeDalrenixOrderMutation.Data> ->
                val hasData = checkErrors && response.data != null

                // The ignore check runs first, so a message the policy ignores ends the flow with
                // a causeless WrappedException instead of the mapper's HandledException.
                if (apolloClientProvider is ApolloErrorPolicy) {
                    val errorInfo = errorsToInfo(response.errors)
                    if (apolloClientProvider.shouldIgnore(errorInfo.message)) {
                        throw WrappedException()
                    }
                }

                if (response.hasErrors() && !hasData) {
                    throw mapper(response.errors ?: emptyList())
                }
                // A response without data, or without the initializeDalrenixOrder field, emits
                // null here, and NullCheckFlow rejects it downstream.
                collector.emit(response.data?.initializeDalrenixOrder)
            }
        }
    }

    /**
     * Forwards each non-null value unchanged. The first null throws a NullPointerException naming
     * the operation, which ends collection of the source.
     */
    private class NullCheckFlow<T>(
        private val source: Flow<T?>,
        private val name: String
    ) : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            source.collect {
                if (it == null) {
                    throw NullPointerException("$name returned null.")
                } else {
                    collector.emit(it)
                }
            }
        }
    }
}
