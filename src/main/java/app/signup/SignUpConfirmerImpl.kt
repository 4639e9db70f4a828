/*
 * Confirms sign-up by sending the request with defaults applied, then, for each token returned,
 * storing its JWT and recording the user as active before the token reaches the collector.
 */
package app.signup

import app.di2.getDefault
import app.di2.valueOrDefault
import app.error.HandledException
import token.UpdateJwtTokenUseCase
import app.message.handler.MessageHandler
import app.store.RequestHandler
import auth.AuthToken
import auth.ConfirmSignUpUser
import auth.withDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import localization.LocalizableString
import localization.resolve

class SignUpConfirmerImpl(
    private val signUpRepository: RequestHandler,
    private val trackBecameActiveUseCase: ActiveSignUpTracking,
    private val updateJwtTokenUseCase: UpdateJwtTokenUseCase,
) : SignUpConfirmer {
    override fun confirmSignUp(
        confirmSignUpUser: ConfirmSignUpUser
    ): Flow<AuthToken> =
        signUpRepository.handle(confirmSignUpUser.withDefaults())
            .onEach {
                // A jwt of "NA" marks an already registered user: a localized error is thrown,
                // ending the flow before the token is stored or tracked.
                if (it.jwt == "NA")
                    with(
                        LocalizableString(getDefault().signupMessages.source, "ERROR_USER_REGISTERED")
                            .resolve()
                            .valueOrDefault()
                    ) {
                        throw HandledException(MessageHandler(message = this))
                    }

                // Storing the token precedes tracking, so tracking is skipped if storing throws.
                updateJwtTokenUseCase(it.jwt)
                trackBecameActiveUseCase()
            }
}
