/*
 * Streams the user's verification code from a network GraphQL query and turns each response into a
 * model or a failure. Each response is checked in a set order: first for an unauthorized message
 * when the provider is session-based, then for errors, then it is mapped. Errors thrown upstream
 * are checked again for an unauthorized message in catch.
 */
package app.repository

import app.datasource.VerificationCodeDataSource
import app.error.WrappedException
import app.error2.ErrorListMapper
import app.error2.errorsToInfo
import app.graphql.operations.GetVerificationCodeQuery
import app.mapping2.VerifiedMapper
import app.model.UserVerificationCode
import app.network.ApolloClientProvider
import app.network.SessionApolloClientProvider
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class VerificationRepository(
    private val apolloClientProvider: ApolloClientProvider
) : VerificationCodeDataSource {
    override fun observeVerificationCode(): Flow<UserVerificationCode> {
        val query = GetVerificationCodeQuery()
        // Responses that carry errors are rejected even when partial data is present.
        val allowPartialData = false
        val errorMapper = ErrorListMapper
        // NetworkOnly skips cached data, so each collection asks the server again.
        return apolloClientProvider.client()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                val usePartialData = allowPartialData && response.data != null
                if (apolloClientProvider is SessionApolloClientProvider &&
                    apolloClientProvider.isUnauthorizedError(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                // Since allowPartialData is false, usePartialData is always false, so any error
                // list throws here.
                if (response.hasErrors() && !usePartialData) {
                    throw errorMapper(response.errors ?: emptyList())
                }
                // This yields null when data or getVerificationCode is absent. The final map turns
                // that null into NullPointerException below catch, so it skips the unauthorized
                // check.
                response.data?.getVerificationCode?.let(VerifiedMapper::map)
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                if (apolloClientProvider is SessionApolloClientProvider && apolloClientProvider.isUnauthorizedError(error.message)) {
                    throw WrappedException(error)
                }
                throw error
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }
}
