/*
 * Turns the data source's sign-up mutation flows into flows of SignUpResponse for a two-step
 * partial sign-up. signUpPartial converts the user, language preferences and optional captcha
 * response to Apollo inputs, and mapSignUpPartial then maps each reply. signUpPartialConfirm
 * passes its user straight to the data source, and toSignUpConfirm maps the reply. Both mappers
 * throw on GraphQL errors or missing data, so failures reach collectors as flow exceptions rather
 * than as emitted values.
 */
package com.torrerix.android.domain.repository.auth

import app.auth.SignUpSource
import app.auth4.toApolloAuthSignUpPartialUser
import app.auth4.toSignUp
import app.auth.model.SignUpPartialUser
import app.auth.model.SignUpResponse
import app.captcha2.CaptchaResponse
import app.error.HandledException
import app.error.mapping.errorsToInfo
import app.error.mapping.findCaptchaError
import com.apollographql.apollo3.api.ApolloResponse
import app.logging4.LogDispatcher
import app.mapper2.convertAmounts
import app.mutations.SignUpPartialConfirmMutation
import app.mutations.SignUpPartialMutation
import app.preferences.LanguagePreferences
import app.schema.SignupPartialConfirmUser
import app.userdata.toApolloPreferencesUserInput
import com.torrerix.android.domain.models.auth.LogInMethod
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONObject

internal class SignUpPartialRepositoryImpl(
    private val signUpPartialDataSource: SignUpSource
) : SignUpRepository {

    /**
     * @param user: user information for the sign up
     * @param metadata: metadata sent along with the sign up
     */
    override fun signUpPartial(
        user: SignUpPartialUser,
        metadata: JSONObject,
        preferences: LanguagePreferences,
        captchaResponse: CaptchaResponse?
    ): Flow<SignUpResponse> =
        (signUpPartialDataSource.signUp(
            user.toApolloAuthSignUpPartialUser(),
            metadata,
            preferences.toApolloPreferencesUserInput(),
            captchaResponse?.convertAmounts()
        ) as Flow<ApolloResponse<SignUpPartialMutation.Data>>).mapSignUpPartial(user)

    /**
     * The confirm user is already a schema type, so no conversion is applied before the data
     * source call.
     */
    override fun signUpPartialConfirm(user: SignupPartialConfirmUser): Flow<SignUpResponse> =
        toSignUpConfirm(signUpPartialDataSource.signUpPartialConfirm(user) as Flow<ApolloResponse<SignUpPartialConfirmMutation.Data>>)

}

/**
 * Unlike the first step, this step checks for no captcha case: any error response is logged and
 * then thrown.
 */
private fun toSignUpConfirm(flow: Flow<ApolloResponse<SignUpPartialConfirmMutation.Data>>)
        : Flow<SignUpResponse> = flow
    .map { apolloResponse ->
        if (apolloResponse.hasErrors()) {
            // The error list is serialized with Gson so that all of it appears in the warning.
            LogDispatcher.warnThrowable(Throwable("Error in second sign up form: ${Gson().toJson(apolloResponse.errors)}"))
            // Callers receive the errors as converted by errorsToInfo, not as raw Apollo errors.
            throw HandledException(apolloResponse.errors.errorsToInfo())
        } else {
            // A reply with no errors but null data counts as a failure, so this flow never emits
            // null.
            return@map apolloResponse.data?.toSignUp()
                ?: throw RuntimeException("signUpPartialConfirm apollo data source returned null")
        }
    }

/**
 * Maps each first-step reply. An email LogInMethod is built from the same user on each emission
 * and passed to toSignUp on both the captcha path and the success path.
 */
private fun Flow<ApolloResponse<SignUpPartialMutation.Data>>
        .mapSignUpPartial(user: SignUpPartialUser): Flow<SignUpResponse> =
    map { apolloResponse ->
        val method = LogInMethod.Email(email = user.email, password = user.password)
        if (apolloResponse.hasErrors()) {
            // an error response may still carry a captcha challenge that maps to a sign up result
            apolloResponse.errors.findCaptchaError()
                ?.toSignUp(method)
                ?: throw HandledException(apolloResponse.errors.errorsToInfo())
        } else {
            // Null data without errors throws instead of emitting, matching the confirm step.
            apolloResponse.data?.toSignUp(method)
                ?: throw RuntimeException("signUpPartial apollo data source returned null.")
        }
    }
