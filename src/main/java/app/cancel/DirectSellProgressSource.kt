/*
 * Streams the error state of a direct-sell operation by running GetDirectSellDlocalErrorQuery
 * against the network only and mapping each response to an OperationError or null. When the
 * provider implements ApolloErrorPolicy, each response's error message is checked first, and an
 * ignored one becomes a WrappedException. Other GraphQL errors become a HandledException through
 * DirectSellResultMapper. The upstream runs on Dispatchers.IO, and catch applies the same policy
 * to thrown failures before rethrowing them.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.datasource.OperationHistoryDataSource
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetDirectSellDlocalErrorQuery
import app.mapper6.OperationErrorMapper2 as OperationErrorMapper
import app.operations.OperationError
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DirectSellProgressSource(private val apolloClientProvider: ApolloClientProvider) : OperationHistoryDataSource {
    override fun watchOperation(operationId: String): Flow<OperationError?> {
        val apolloClient = apolloClientProvider
        return apolloClient.get()
            .query(GetDirectSellDlocalErrorQuery(operationId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map {
                // The policy check comes before hasErrors, so an ignored message is wrapped
                // instead of turning into a HandledException.
                if (apolloClient is ApolloErrorPolicy) {
                    val errorMessage = errorsToInfo(it.errors).message
                    val isIgnoredError = apolloClient.isIgnoredError(errorMessage)
                    if (isIgnoredError) throw WrappedException()
                }
                // A null errors list is passed as empty, so the mapper always receives a list.
                if (it.hasErrors()) throw DirectSellResultMapper.toResult(it.errors ?: emptyList())

                // Emits null when the response carries no data.
                it.data?.let { data ->
                    OperationErrorMapper.toErrorInfo(data.getDirectSellDlocalProgress)
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                // The check is made on the client provider.
                if (apolloClient is ApolloErrorPolicy) {
                    // Here the check runs on the provider, not on the FlowCollector that receives
                    // the flow.
                    val isIgnoredError = apolloClient.isIgnoredError(throwable.message)
                    // An ignored failure is rethrown inside a WrappedException, and any other
                    // failure is rethrown unchanged below.
                    if (isIgnoredError) throw WrappedException(throwable)
                }
                throw throwable
            }
    }
}
