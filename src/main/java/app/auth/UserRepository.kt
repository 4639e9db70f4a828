package app.auth

import app.graphql.runtime.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.mutations.SignUpPartialConfirmMutation
import app.mutations.SignUpPartialMutation
import network.ApolloClientProvider
import org.json.JSONObject
import app.schema.CaptchaClientResponse
import app.schema.PreferencesUserInput
import app.schema.SignupPartialConfirmUser
import app.schema.SignupPartialUser

/**
 * The repository layer for the data sources.
 * Here is where the network requests are done.
 */
class UserRepository(
    private val apolloClientProvider: ApolloClientProvider,
    private val authApolloClientProvider: ApolloClientProvider
) : SignUpSource {

    /**
     * The repo for sending the signup credentials.
     */
    override fun signUp(
        user: SignupPartialUser, metadata: JSONObject, preferences: PreferencesUserInput, captcha: CaptchaClientResponse?
    ): Flow<*> {
        // Metadata and preferences are always sent, captcha only when not null.
        return apolloClientProvider.getClient().mutation(
            SignUpPartialMutation(
                user, Optional.present(metadata), Optional.present(preferences), Optional.presentIfNotNull(captcha)
            )
        ).toFlow().flowOn(Dispatchers.IO)
    }

    /**
     * The repo for confirming the partial signup.
     * Sent through the auth Apollo client.
     */
    override fun signUpPartialConfirm(user: SignupPartialConfirmUser): Flow<*> {
        // Uses the second provider, so this request goes through a different client than the
        // signup itself.
        return authApolloClientProvider.getClient()
            .mutation(SignUpPartialConfirmMutation(user)).toFlow().flowOn(Dispatchers.IO)
    }
}
