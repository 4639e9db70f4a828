package app.operationdetails.data

import apollo.ApolloClientProvider
import apollo.ErrorHandlingProvider
import cache.fetchPolicyFor
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import errors.errorsToInfo
import exceptions.ApolloErrorsException
import app.error.HandledException
import app.graphql.operations.GetDalrenixPaymentOperationDetailsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import mapper.toDepayPayment
import app.operation.details.DalrenixPaymentOperationDetails
import app.flags9.FeatureFlagLookup

/**
 * Resolves one operation's details as a flow of Apollo responses; a null mapped result fails the
 * flow instead of being emitted.
 */
class ApolloOperationFetcher(
    private val apolloClientProvider: ApolloClientProvider
) : FeatureFlagLookup {

    override fun resolve(
        operationId: String,
        refresh: Boolean
    ): Flow<DalrenixPaymentOperationDetails> {
        val query = GetDalrenixPaymentOperationDetailsQuery(operationId)
        val allowPartialData = false
        return apolloClientProvider.client().query(query)
            .fetchPolicy(fetchPolicyFor(refresh))
            .toFlow()
            .transform { result ->
                val partialDataAccepted = allowPartialData && result.data != null
                // A provider that recognises the response errors ends the flow with a
                // HandledException, before the generic error check runs.
                if (apolloClientProvider is ErrorHandlingProvider &&
                    apolloClientProvider.handlesError(errorsToInfo(result.errors).message)
                ) {
                    throw HandledException()
                }
                // With allowPartialData false, any GraphQL error fails the flow even when data is
                // present.
                if (result.hasErrors() && !partialDataAccepted) {
                    throw ApolloErrorsException(errorsToInfo(result.errors ?: emptyList()))
                }
                // Emits null when data or operation is missing; the map below turns that into an
                // exception.
                emit(result.data?.operation?.let { toDepayPayment(it) })
            }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                // The check is made on the collector receiving the failure
                if (this is ErrorHandlingProvider && handlesError(cause.message)) {
                    // Wraps the cause only when this collector handles its message; otherwise the
                    // failure is rethrown unchanged.
                    throw HandledException(cause)
                }
                throw cause
            }
            .map { it ?: throw NullPointerException(query.javaClass.simpleName + " returned null.") }
    }
}
