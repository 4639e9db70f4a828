/*
 * Implements PaymentApi with authentication calls: each override builds a GraphQL mutation from
 * sign-up credentials, runs it on an Apollo client and maps the response data to a token or a
 * success result. Confirming a partial sign-up uses the auth client, while Facebook, Google and
 * email sign-up use the other client. Each flow passes through throwApolloExceptions and is then
 * wrapped by transferApolloError of the same client that ran it. Facebook and Google supply their
 * own error transformers to that step.
 */
package app.auth3

import app.api4.PaymentApi
import app.apollo.ApolloClientProvider
import app.apollo.throwApolloExceptions
import app.apollo.transferApolloError
import app.error.HandledException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.mapper2.convertAmounts
import app.mutations.FacebookLoginMutation
import app.mutations.GoogleLoginMutation
import app.mutations.SignUpPartialConfirmMutation
import app.mutations.SignUpPartialMutation
import app.schema.AuthSource
import app.schema.PreferencesUserInput
import app.schema.PreferencesUserProfileInput
import auth.AuthToken
import auth.ConfirmSignUpUser
import auth.SignUpCredentials
import auth.SignUpResult
import authmapper.toAccountRequest
import authmapper.toEmailCredentials
import authmapper.toFacebookAuthJson
import authmapper.toGoogleAuthJson
import authmapper.toIdTokenCredentials
import authmapper.toJwtCredentials
import authmapper.toSocialCredentials
import authmapper.toUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

class AuthRepository(
    apolloClientProvider: ApolloClientProvider,
    authApolloClientProvider: ApolloClientProvider,
) : PaymentApi {

    /**
     * Runs the Facebook, Google and email sign-up mutations; authApolloClient serves only the
     * confirmation step.
     */
    private val apolloClient = apolloClientProvider
    private val authApolloClient = authApolloClientProvider

    /**
     * Builds a new JSONObject on each call, so every sign-up request gets its own oauth_source
     * entry set to the INTERNAL source's raw value.
     */
    private fun oauthSourceParams() = JSONObject().apply {
        put("oauth_source", AuthSource.INTERNAL.rawValue)
    }

    /**
     * Reads the device's default language and time zone id at call time, for example "en" and
     * "Europe/Berlin", so a change of settings shows up on the next sign-up.
     */
    private fun buildClientInfo() = PreferencesUserInput(
        profile = Optional.presentIfNotNull(
            PreferencesUserProfileInput(
                language = Optional.presentIfNotNull(Locale.getDefault().language),
                timezone = Optional.presentIfNotNull(TimeZone.getDefault().id),
            )
        )
    )

    /**
     * Emits null when the response has no data or no signUpPartialConfirm field; otherwise it
     * emits the JWT credentials mapped from that field.
     */
    override fun submitPayment(user: ConfirmSignUpUser): Flow<AuthToken?> {
        return authApolloClient.transferApolloError(
            authApolloClient
                .client()
                .mutation(SignUpPartialConfirmMutation(user.toUserModel()))
                .throwApolloExceptions()
                .map {
                    it.data?.signUpPartialConfirm?.toJwtCredentials()
                },
        )
    }

    /**
     * Carries the credentials' authMethod into the result and sends GraphQL errors through
     * FacebookResultMapper; emits null when facebookLogin is absent.
     */
    override fun submitRefund(credentials: SignUpCredentials.FacebookCredentials): Flow<SignUpResult.SuccessResult?> {
        return apolloClient.transferApolloError(
            apolloClient
                .client()
                .mutation(FacebookLoginMutation(credentials.toFacebookAuthJson()))
                .throwApolloExceptions(errorTransformer = FacebookResultMapper::map)
                .map {
                    it.data?.facebookLogin?.toSocialCredentials(credentials.authMethod)
                }
        )
    }

    /**
     * Sends the account request, the oauth source params, the client's language and time zone, and
     * the converted captcha response. The captcha argument is left absent when captchaResponse is
     * null. This call is the only one that passes isRegistrationFlow = true.
     */
    override fun submitTransfer(credentials: SignUpCredentials.EmailCredentials): Flow<SignUpResult.SuccessResult?> {
        return apolloClient.transferApolloError(
            apolloClient
                .client()
                .mutation(
                    SignUpPartialMutation(
                        credentials.toAccountRequest(),
                        Optional.present(oauthSourceParams()),
                        Optional.presentIfNotNull(buildClientInfo()),
                        Optional.presentIfNotNull(credentials.captchaResponse?.convertAmounts())
                    )
                )
                .throwApolloExceptions(isRegistrationFlow = true)
                .map { it.data?.signUpPartial?.toEmailCredentials() }
        )
    }

    /**
     * Follows the same shape as the Facebook login, but maps errors with GoogleResultMapper and
     * success with toIdTokenCredentials.
     */
    override fun submitWithdrawal(credentials: SignUpCredentials.GoogleCredentials): Flow<SignUpResult.SuccessResult?> {
        return apolloClient.transferApolloError(
            apolloClient.client()
                .mutation(GoogleLoginMutation(credentials.toGoogleAuthJson()))
                .throwApolloExceptions(errorTransformer = GoogleResultMapper::map)
                .map {
                    it.data?.googleLogin?.toIdTokenCredentials(credentials.authMethod)
                }
        )
    }

    // Turns the GraphQL errors of a Facebook login into a HandledException carrying the first error's code.
    private object FacebookResultMapper {
        /**
         * All errors go into the info, but only the first one sets the code; an empty list makes
         * first() throw NoSuchElementException.
         */
        fun map(it: List<Error>) =
            HandledException(
                errorsToInfo(it),
                ErrorMessageFormatter.getErrorCode(it.first())
            )
    }

    // Turns the GraphQL errors of a Google login into a HandledException carrying the first error's code.
    private object GoogleResultMapper {
        /**
         * Has the same body as the Facebook mapper, so the same rules apply, including that an
         * empty list throws.
         */
        fun map(it: List<Error>) =
            HandledException(
                errorsToInfo(it),
                ErrorMessageFormatter.getErrorCode(it.first())
            )
    }
}
