/*
 * Sends operation requests through the provider's client. getOperations streams a network-only
 * AvailableOperationsQuery, and getOperationById runs UnmatchOperationMutation and reduces its
 * response to a Boolean. Response errors become exceptions in a set order: first a
 * WrappedException if the provider is an ApolloErrorPolicy that asks for wrapping, then a
 * HandledException built by ApolloOperationResultMapper, and a NullPointerException when the data
 * holds no result. Exceptions from upstream go through the same wrap check again in catch.
 */
package app.network.apollo

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorCode
import app.error2.errorsToInfo
import app.graphql.operations.AvailableOperationsQuery
import app.mutations.UnmatchOperationMutation
import app.network.client.ApolloClientProvider
import app.network.client.ApolloErrorPolicy
import app.schema.OperationsFilterInput
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApolloOperationRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : OperationsSource {

    object ApolloOperationResultMapper {
        /**
         * The code comes from the first error only, so the list must not be empty, because first()
         * throws on an empty list.
         */
        fun mapOperationResult(errors: List<Error>): HandledException = HandledException(
            errors.errorsToInfo(),
            errors.first().errorCode,
        )
    }

    /**
     * NetworkOnly skips the normalized cache, so each collection sends a fresh request.
     */
    override fun getOperations(filter: OperationsFilterInput?) = apolloClientProvider
        .get()
        .query(AvailableOperationsQuery(Optional.presentIfNotNull(filter)))
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .flowOn(Dispatchers.IO)

    override fun getOperationById(operationId: String): Flow<Boolean> {
        return apolloClientProvider
            .get()
            .mutation(UnmatchOperationMutation(operationId))
            .toFlow()
            .map { apolloResponse ->
                with(apolloClientProvider) {
                    // This check runs before hasErrors(), so a message the policy recognizes
                    // surfaces as a WrappedException and not as a HandledException. It is given
                    // the message built from all errors.
                    if (this is ApolloErrorPolicy && shouldWrap(apolloResponse.errors.errorsToInfo().message)) {
                        throw WrappedException()
                    }
                }
                if (apolloResponse.hasErrors()) {
                    // This is reached only when hasErrors() is true, which means errors is present
                    // and non-empty.
                    return@map throw ApolloOperationResultMapper.mapOperationResult(apolloResponse.errors ?: listOf())
                }

                // The mutation's unmatchOperation field is the Boolean the flow emits. A null
                // there becomes a NullPointerException naming the mutation class.
                apolloResponse.data?.unmatchOperation ?: run {
                    throw NullPointerException("${UnmatchOperationMutation::class.java.simpleName} returned null.")
                }
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // The check is made on the client provider
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(it.message)) {
                    // The original exception is kept as the cause. Anything that doesn't match,
                    // including a HandledException, is rethrown unchanged.
                    throw WrappedException(cause = it)
                }

                throw it
            }
    }
}
