/*
 * Sends a reminder for an id through SendReminderMutation and exposes the outcome as a Boolean
 * flow. Responses pass through ReminderFlow, which throws the exception built by toReminderError
 * when there are errors, and then through NonNullReminderFlow, both on the IO dispatcher. The
 * final catch rethrows each failure and wraps it in WrappedException when the error policy's
 * shouldWrap accepts its message.
 */
package app.cancel

import client.ApolloClientProvider
import client.ApolloErrorPolicy
import com.apollographql.apollo3.api.Error
import datasource.SendReminderDataSource
import di2.getDefault
import app.error.HandledException
import app.error.WrappedException
import error2.containsErrorMessage
import error2.errorsToInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import localization.LocalizableString
import app.mutations.SendReminderMutation
import strings.resolve

class ReminderSender(private val apolloClientProvider: ApolloClientProvider) : SendReminderDataSource {
    override fun sendReminder(id: String): Flow<Boolean?> =
        SendReminderMutation(id = id)
            .let {
                ReminderFlow(
                    source = apolloClientProvider
                        .client()
                        .mutation(it)
                        .toFlow(),
                    allowPartialData = false,
                    apolloClientProvider = apolloClientProvider,
                    block = ::toReminderError
                )
                    .flowOn(Dispatchers.IO)
                    .let { flow -> NonNullReminderFlow(flow, it::class.java.simpleName) }
                    .flowOn(Dispatchers.IO)
                    .catch { cause ->
                        throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(cause.message)) WrappedException(cause) else cause
                    }
            }

    /**
     * Chooses the exception for a failed response, which ReminderCollector then throws. An empty
     * list reaches here when the response carried no errors list.
     */
    private fun toReminderError(errors: List<Error>): Exception =
        when {
            // When the errors contain the text "403: Forbidden", the raw errors are replaced by a
            // localized message resolved from the operation details category. Every other error
            // list keeps its own info.
            errors.containsErrorMessage("403: Forbidden") ->
                HandledException(
                    message = LocalizableString(
                        category = getDefault().operationDetailsMessages().category,
                        key = "COMMON_SEND_REMINDER_LIMIT_ERROR_TEXT"
                    ).resolve()
                )
            else -> HandledException(errors.errorsToInfo())
        }
}
