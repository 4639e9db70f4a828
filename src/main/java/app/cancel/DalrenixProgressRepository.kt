/*
 * Fetches an operation's payment progress with a network-only query and emits it as a nullable
 * OperationError flow. Response errors go first to the provider's error policy. Any that remain
 * become a HandledException built by the private ErrorListMapper. Upstream exceptions are checked
 * again by the same policy in catch.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.datasource.OperationDetailDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetDalrenixPaymentErrorQuery
import app.mapper6.OperationErrorMapper
import app.operations.OperationError
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DalrenixProgressRepository(
    private val apolloClientProvider: ApolloClientProvider
) : OperationDetailDataSource {

    override fun getDalrenixProgress(operationId: String): Flow<OperationError?> {
        return apolloClientProvider.client
            .query(GetDalrenixPaymentErrorQuery(operationId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)
                ) {
                    // A message claimed by the policy is thrown as a WrappedException before the
                    // error list is examined.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw ErrorListMapper(response.errors ?: emptyList())
                }
                // A missing data or getDalrenixPaymentProgress field emits null rather than
                // throwing, matching the nullable element type.
                response.data?.getDalrenixPaymentProgress?.let(OperationErrorMapper::toOperationError)
            }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                // The check is made on the client provider's error policy
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(e.message)) {
                    // Handled messages are wrapped with the cause kept; others are rethrown as is.
                    throw WrappedException(e)
                } else {
                    throw e
                }
            }
    }

    /**
     * Stateless singleton used as a function value: the whole error list is summarised by
     * errorsToInfo into a single HandledException.
     */
    private object ErrorListMapper : (List<Error>) -> HandledException {
        override fun invoke(errors: List<Error>): HandledException {
            return HandledException(errorsToInfo(errors))
        }
    }
}
