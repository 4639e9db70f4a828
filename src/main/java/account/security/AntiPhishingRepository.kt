/*
 * Reads and updates the user's anti-phishing code through GraphQL operations on the client from
 * ApolloClientProvider, and exposes each one as a Flow. Both methods run the request and the
 * response mapping on Dispatchers.IO. They turn GraphQL errors into exceptions instead of
 * returning them. They apply the same wrap rule twice: first to the response's error message
 * inside map, then to any exception that reaches catch, including transport failures. The wrap
 * rule applies only when the provider also implements ApolloErrorPolicy.
 */
package account.security

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.error2.toErrorDetails
import app.graphql.operations.GetPhishingCodeQuery
import app.mutations.SetAntiPhishingCodeMutation
import app.schema.PreferencesUserCommunicationInput
import app.schema.PreferencesUserInput
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class AntiPhishingRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : AntiPhishingDataSource {

    /**
     * Uses NetworkOnly, so every collection goes to the server and skips the normalized cache.
     * Emits null when the response lacks preferences, the communication block or the code.
     */
    override fun getAntiPhishingCode(): Flow<String?> {
        // Kept false, so ignoreErrors is always false and any response error throws, even when
        // data came back with it.
        val allowDataWithErrors = false
        return apolloClientProvider.apolloClient
            .query(GetPhishingCodeQuery())
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                val ignoreErrors = allowDataWithErrors && response.data != null
                // Runs before the generic error check, so a message the policy matches becomes a
                // WrappedException rather than a HandledException.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !ignoreErrors) {
                    throw HandledException(errorsToInfo(response.errors.orEmpty()))
                }
                response.data?.userPreferences?.communication?.antiPhishingCode
            }
            .flowOn(Dispatchers.IO)
            // Failures the client provider's policy matches are wrapped
            .catch { cause ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(cause.message)) {
                    // This catch sits after flowOn, so it also receives exceptions thrown inside
                    // map, such as the WrappedException and HandledException above. Anything the
                    // policy does not match is rethrown unchanged.
                    throw WrappedException(cause)
                } else {
                    throw cause
                }
            }
    }

    /**
     * Wraps both nested inputs as optional values and emits the code the server returns. A null
     * code is turned into an exception further down the chain.
     */
    override fun setAntiPhishingCode(antiPhishingCode: String): Flow<String> {
        val allowDataWithErrors = false
        val mutation = SetAntiPhishingCodeMutation(
            params = PreferencesUserInput(
                communication = Optional.presentIfNotNull(
                    PreferencesUserCommunicationInput(
                        antiPhishingCode = Optional.presentIfNotNull(
                            antiPhishingCode,
                        ),
                    ),
                ),
            ),
        )
        val responses = apolloClientProvider.apolloClient
            .mutation(mutation)
            .toFlow()
        // Used only to name the operation in the null-result error, giving for example
        // "SetAntiPhishingCodeMutation returned null."
        val operationName = mutation.javaClass.simpleName
        return responses
            .map { response ->
                val ignoreErrors = allowDataWithErrors && response.data != null
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !ignoreErrors) {
                    val errors = response.errors.orEmpty()
                    // Unlike the read path, this also attaches details from the first error. An
                    // empty error list hands null to toErrorDetails.
                    throw HandledException(
                        errorsToInfo(errors),
                        errors.firstOrNull().toErrorDetails(),
                    )
                }
                response.data?.updateUserPreferences?.communication?.antiPhishingCode
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            // Failures the client provider's policy matches are wrapped
            .catch { cause ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(cause.message)) {
                    throw WrappedException(cause)
                } else {
                    throw cause
                }
            }
    }
}
