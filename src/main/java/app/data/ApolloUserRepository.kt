/*
 * Looks up a recipient by username or by email through a GraphQL client and exposes the result as
 * a Flow, always fetching from the network. Each response goes through the same stages: a check by
 * the provider's wrap policy, mapping of errors to exceptions through buildError, and mapping of
 * the user payload with UserMapper. After that, a catch stage may wrap failures and a last stage
 * turns a missing user into an exception. Stages before flowOn run on the IO dispatcher, and the
 * catch and the last map run in the collector's context.
 */
package app.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.domain.FindUserDataSource
import app.error.HandledException
import app.error.TimeoutHandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.error2.containsErrorCode
import app.graphql.operations.FindUserByUsernameQuery
import app.graphql.operations.FindUserQuery
import app.mapper4.UserMapper
import app.send.model.RecipientIdentity
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApolloUserRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : FindUserDataSource {
    /**
     * Adapts buildError to a function value so both stream methods share one mapping from errors
     * to exceptions.
     */
    private val errorMapper: (List<*>) -> Exception = { errors ->
        buildError(errors)
    }

    /**
     * Emits a UsernameRecipient for each response; a response with errors or without a user ends
     * the flow with an exception instead.
     */
    override fun streamUserByUsername(username: String): Flow<RecipientIdentity.UsernameRecipient> {
        val query = FindUserByUsernameQuery(username = username)
        return apolloClientProvider.client
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                // Partial data is never accepted: any error fails the request.
                val ignoreError = false && response.data != null
                // Applies only when the provider also implements ApolloErrorPolicy, and is given
                // the message built from the response errors; it runs before the hasErrors check,
                // so a wrap takes precedence over the mapped error.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !ignoreError) {
                    throw errorMapper.invoke(response.errors.orEmpty())
                } else {
                    // Null data or a null user yields null here, which the final map turns into a
                    // NullPointerException such as "FindUserByUsernameQuery returned null."
                    response.data?.user?.let { UserMapper.toUserDetail(it) }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(throwable.message)) {
                    // Exceptions thrown in the map above, including those from errorMapper, also
                    // reach this catch; they are wrapped only if the policy accepts their message,
                    // otherwise they are rethrown unchanged.
                    throw WrappedException(throwable)
                } else {
                    throw throwable
                }
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }

    /**
     * Same pipeline as streamUserByUsername, but it queries by email and maps userByEmail with
     * toUserSummary.
     */
    override fun streamUserByEmail(email: String): Flow<RecipientIdentity.EmailRecipient> {
        val query = FindUserQuery(email = email)
        return apolloClientProvider.client
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                // Partial data is never accepted: any error fails the request.
                val ignoreError = false && response.data != null
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !ignoreError) {
                    throw errorMapper.invoke(response.errors.orEmpty())
                } else {
                    response.data?.userByEmail?.let { UserMapper.toUserSummary(it) }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(throwable.message)) {
                    throw WrappedException(throwable)
                } else {
                    throw throwable
                }
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }

    /**
     * A NOT_FOUND_ERROR code in the list becomes a TimeoutHandledException, and any other list,
     * including an empty one, becomes a HandledException; both carry info derived from the same
     * errors.
     */
    private fun buildError(errors: List<*>): Exception {
        return if (ErrorMessageFormatter.containsErrorCode(errors, "NOT_FOUND_ERROR")) {
            TimeoutHandledException(errors.errorsToInfo())
        } else {
            HandledException(info = errors.errorsToInfo())
        }
    }
}
