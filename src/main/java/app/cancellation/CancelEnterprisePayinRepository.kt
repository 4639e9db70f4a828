/*
 * Runs the enterprise pay-in cancel mutation and turns each response into a Boolean Flow. When the
 * provider is an ApolloErrorPolicy, each response first goes through its wrap check. After that,
 * GraphQL errors become a HandledException and missing data becomes a NullPointerException. A
 * final catch gives every failure a second wrap check by message.
 */
package app.cancellation

import app.apollo.ApolloClientProvider
import app.purchase.CancelEnterprisePayinDataSource
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.error2.getErrorCode
import com.apollographql.apollo3.api.Error
import app.mutations.CancelEnterprisePayinMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Sends the mutation that cancels an enterprise pay-in and maps its responses to a Flow.
 */
class CancelEnterprisePayinRepository(private val apolloClientProvider: ApolloClientProvider) : CancelEnterprisePayinDataSource {
    override fun observeCancelEnterprisePayin(id: String): Flow<Boolean> {
        val mutation = CancelEnterprisePayinMutation(id)
        // For example, data with a null cancelEnterprisePayin emits false, while a response with
        // no data fails with "CancelEnterprisePayinMutation returned null."
        return apolloClientProvider.client()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(response.errors.errorsToInfo().code)
                ) {
                    // This check runs before hasErrors, so a code the policy wraps gives a
                    // WrappedException with no cause instead of a HandledException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw EnterprisePayinResultMapper.mapToCancelResult(response.errors ?: emptyList())
                }
                // Null when the response carries no data; rejected by the next step.
                response.data?.let { it.cancelEnterprisePayin ?: false }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException(mutation::class.java.simpleName + " returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                throw if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(cause.message)
                ) {
                    // This covers failures from every upstream step, including the
                    // HandledException and NullPointerException above; any other failure is
                    // rethrown unchanged.
                    WrappedException(cause)
                } else {
                    cause
                }
            }
    }

    private object EnterprisePayinResultMapper {
        fun mapToCancelResult(errors: List<Error>): Throwable {
            // Only the first error gives the code, while the info is built from the whole list.
            val errorCode = errors.first().getErrorCode()
            return HandledException(errors.errorsToInfo(), errorCode)
        }
    }
}
