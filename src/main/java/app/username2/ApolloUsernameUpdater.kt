package app.username2

import app.apollo.ApolloClientProvider
import app.error.HandledException
import app.error2.errorsToInfo
import app.mutations.ChangeUsernameMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Sends the username change (ChangeUsernameMutation) through the signed-in client; the backend's errors end the flow. */
class ApolloUsernameUpdater(private val apolloClientProvider: ApolloClientProvider) : UsernameUpdater {
    override fun updateUsername(username: String): Flow<Unit> =
        apolloClientProvider.apolloClient.mutation(ChangeUsernameMutation(username)).toFlow().map { response ->
            if (response.hasErrors()) throw HandledException(response.errors.errorsToInfo())
        }
}
