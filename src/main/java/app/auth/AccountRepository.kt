package app.auth

import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.mutations.FacebookLoginMutation
import app.mutations.GoogleLoginMutation
import app.mutations.LoginMutation
import network.ApolloClientProvider
import org.json.JSONObject
import app.schema.CaptchaClientResponse

/**
 * The repository layer for the data sources.
 * Here is where the network requests are done.
 */
class AccountRepository(private val apolloClientProvider: ApolloClientProvider) :
    ResetMfaRequestSource {
    
    /**
     * Sends the Google login data with the optional token.
     */
    override fun getResetMfaRequest(json: JSONObject, token: String?): Flow<ApolloResponse<GoogleLoginMutation.Data>> {
        // A null token is sent as an absent argument, not as an explicit null.
        return apolloClientProvider.getClient().mutation(
            GoogleLoginMutation(
                json,
                Optional.presentIfNotNull(token)
            )
        ).toFlow().flowOn(Dispatchers.IO)
    }

    /**
     * Data source for the login credentials plus the possible captcha data.
     */
    override fun submitResetMfa(
        email: String,
        password: String,
        token: String?,
        deviceData: JSONObject?,
        captcha: CaptchaClientResponse?
    ): Flow<ApolloResponse<LoginMutation.Data>> {
        // Each optional argument is omitted from the request when null; email and password are
        // always sent.
        return apolloClientProvider.getClient().mutation(
            LoginMutation(
                email,
                password,
                Optional.presentIfNotNull(token),
                Optional.presentIfNotNull(deviceData),
                Optional.presentIfNotNull(captcha)
            )
        ).toFlow().flowOn(Dispatchers.IO)
    }
    
    /**
     * Data source for the Facebook login data with the optional token.
     */
    override fun verifyResetMfa(json: JSONObject, token: String?): Flow<ApolloResponse<FacebookLoginMutation.Data>> {
        // Same shape as the Google login, only the mutation differs.
        return apolloClientProvider.getClient().mutation(
            FacebookLoginMutation(json, Optional.presentIfNotNull(token))
        ).toFlow().flowOn(Dispatchers.IO)
    }
}
