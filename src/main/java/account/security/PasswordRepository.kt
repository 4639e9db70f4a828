/*
 * Sends a password change as a GraphQL mutation through the provider's client and returns the raw
 * ApolloResponse Flow on Dispatchers.IO, leaving error handling to the caller.
 */
package account.security

import app.apollo.ApolloClientProvider
import app.mutations.ChangePasswordMutation
import app.graphql.runtime.ApolloResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class PasswordRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : ChangePasswordDataSource {

    /**
     * All three strings reach the mutation unchanged. No check here that the new password matches
     * its confirmation.
     */
    override fun changePassword(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String,
    ): Flow<ApolloResponse<ChangePasswordMutation.Data>> = apolloClientProvider
        .apolloClient
        .mutation(ChangePasswordMutation(password, newPassword, newPasswordConfirmation))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
