/*
 * Sends a reminder to one invitee as a GraphQL mutation and emits the outcome as a Flow of
 * Boolean. Responses pass the provider's error policy, then a check for GraphQL errors, before
 * being mapped on the IO dispatcher. Null data becomes an exception naming the operation, and the
 * final catch wraps errors whose message the policy recognizes.
 */
package app.invitations.data

import app.api2.LookupApi
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.di2.getDefault
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.invites.RemindInviteeMutation
import com.apollographql.apollo3.api.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import localization.LocalizableString
import localization.resolve

class ReminderRepository(
    private val apolloClientProvider: ApolloClientProvider
) : LookupApi<Boolean> {
    /**
     * Emits true only when sendInvitationReminder is exactly true; false or null both give false.
     */
    override fun lookup(inviteeId: String): Flow<Boolean> {
        val query = RemindInviteeMutation(inviteeId)
        val responses = apolloClientProvider.apolloClient()
            .mutation(query)
            .toFlow()
        val operationName = query.javaClass.simpleName
        return responses
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.matchesMessage(response.errors.errorsToInfo().message)
                ) {
                    // Matched responses are thrown before toException is reached.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // A FORBIDDEN code gives the localized MAX_REFERRAL_REMINDERS text.
                    throw (response.errors ?: emptyList()).toException()
                }
                response.data?.let { it.sendInvitationReminder == true }
            }
            .flowOn(Dispatchers.IO)
            // Missing data is reported with the operation's name
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                // The same message test as above decides whether a failure is wrapped or rethrown
                // unchanged.
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.matchesMessage(it.message)) {
                    WrappedException(it)
                } else {
                    it
                }
            }
    }

    private fun List<Error>.toException(): Exception = if (ErrorMessageFormatter.containsErrorCode(this, "FORBIDDEN")) {
        HandledException(LocalizableString(getDefault().formMessages.category, "MAX_REFERRAL_REMINDERS").resolve())
    } else {
        HandledException(errorsToInfo())
    }
}
