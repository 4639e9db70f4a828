/*
 * Sends an invitation to one email address as a GraphQL mutation and emits the result as a Flow of
 * Boolean. Each response is checked against the provider's error policy, then for GraphQL errors,
 * and only then mapped to a Boolean on the IO dispatcher. A final catch wraps any upstream error
 * whose message the policy matches.
 */
package app.invitations.data

import app.api2.FetchByIdApi
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.di2.getDefault
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.invites.SendInvitesMutation
import com.apollographql.apollo3.api.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import localization.LocalizableString
import localization.resolve

class InviteRepository(
    private val apolloClientProvider: ApolloClientProvider
) : FetchByIdApi<Boolean> {
    /**
     * Emits true when data holds an invitation and false when inviteUser is null; null data ends
     * in an exception instead.
     */
    override fun fetchById(emailToInvite: String): Flow<Boolean> {
        val query = SendInvitesMutation(emailToInvite)
        val responses = apolloClientProvider.apolloClient()
            .mutation(query)
            .toFlow()
        // For example, this gives the message "SendInvitesMutation returned null."
        val operationName = query.javaClass.simpleName
        return responses
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.matchesMessage(response.errors.errorsToInfo().message)
                ) {
                    // A policy match comes before the generic error handling, so such responses
                    // never reach toException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw (response.errors ?: emptyList()).toException()
                }
                // Any non-null invitation gives true; its fields are not read. Null data stays
                // null and is turned into an exception below.
                response.data?.let { it.inviteUser != null }
            }
            .flowOn(Dispatchers.IO)
            // Missing data is reported with the operation's name
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                // Covers failures from the mutation, the checks above and the null mapping alike.
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.matchesMessage(it.message)) {
                    WrappedException(it)
                } else {
                    it
                }
            }
    }

    /**
     * Any FORBIDDEN code yields the localized MAX_REFERRAL_REMINDERS message; otherwise the
     * errors' own info is used.
     */
    private fun List<Error>.toException(): Exception = if (ErrorMessageFormatter.containsErrorCode(this, "FORBIDDEN")) {
        HandledException(LocalizableString(getDefault().formMessages.category, "MAX_REFERRAL_REMINDERS").resolve())
    } else {
        HandledException(errorsToInfo())
    }
}
