/*
 * Checks each SendReminderMutation response and emits its result as a Boolean?. As in
 * MappedCollector, the error-policy check runs first on every response. After that, errors without
 * usable data throw the Throwable built by block, which gets an empty list when errors is null.
 */
package app.cancel

import client.ApolloClientProvider
import client.ApolloErrorPolicy
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import app.error.WrappedException
import error2.errorsToInfo
import kotlinx.coroutines.flow.FlowCollector
import app.mutations.SendReminderMutation

class ReminderCollector<T : Operation.Data>(
    private val collector: FlowCollector<Boolean?>,
    private val allowPartialData: Boolean,
    private val apolloClientProvider: ApolloClientProvider,
    private val block: (errors: List<Error>) -> Throwable
) : FlowCollector<ApolloResponse<T>> {
    override suspend fun emit(value: ApolloResponse<T>) {
        val hasUsableData = allowPartialData && value.data != null
        when {
            apolloClientProvider is ApolloErrorPolicy &&
                apolloClientProvider.shouldWrap(value.errors.errorsToInfo().codeOrLocizeMsg) -> throw WrappedException()
            value.hasErrors() && !hasUsableData -> throw value.errors?.let { block(it) } ?: block(emptyList<Error>())
        }

        // Null data emits null, which NonNullReminderFlow later rejects. Data whose
        // sendOperationReminder is null emits false, so a response with no errors and a null field
        // yields false.
        val message = value.data?.let { (it as SendReminderMutation.Data).sendOperationReminder ?: false }
        collector.emit(message)
    }
}
