/*
 * Resolves an invitation code to the inviting user by running a network-only GraphQL query and
 * mapping its data to UserByReferralCode. Response errors and thrown exceptions are checked
 * against the provider's error policy, when it has one, and wrapped on a match; other errors
 * become HandledException, and a null result fails.
 */
package app.invitation.data

import apolloclient.ApolloClientProvider
import apolloclient.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.AcceptInvitationFromUserQuery
import auth.UserByReferralCode
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import referral2.toUserByReferralCode

class ReferralRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : StringValueResolver {
    override fun resolve(invitationCode: String): Flow<UserByReferralCode> {
        val query = AcceptInvitationFromUserQuery(invitationCode)
        // Fixed at false, so any response error fails the flow even when data is present.
        val allowPartialData = false
        return apolloClientProvider.client()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                // Errors are ignored only when partial data is allowed and present
                val partialData = allowPartialData && response.data != null
                // Checked before the general error test, so a policy match yields WrappedException
                // instead of HandledException.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.matches(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !partialData) {
                    throw HandledException(errorsToInfo(response.errors ?: emptyList()))
                }
                // A null here passes through catch to the final map, which throws.
                response.data?.toUserByReferralCode()
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // Upstream failures, including those thrown above, are re-checked against the
                // policy; non-matching ones are rethrown unchanged.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.matches(it.message)) {
                    throw WrappedException(it)
                }
                throw it
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }
}
