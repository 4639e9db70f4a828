/*
 * Confirms a partial sign-up through the repository. For each emitted result, it rejects an
 * already registered user, then stores the returned jwt and records the activity event. All of
 * this runs inside onEach, so nothing happens until the returned flow is collected. A thrown
 * HandledException ends that flow.
 */
package com.torrerix.android.domain.usecases.auth

import app.error.HandledException
import app.message.handler.MessageHandler
import app.schema.SignupPartialConfirmUser
import app.signup.ActiveSignUpTracking
import com.torrerix.android.domain.repository.auth.SignUpRepository
import kotlinx.coroutines.flow.onEach
import jwt.UpdateJwtTokenUseCase
import strings.LocalizedStrings

class SignUpPartialConfirmUseCaseImpl(
    private val signUpRepository: SignUpRepository,
    private val trackBecameActiveUseCase: ActiveSignUpTracking,
    private val updateJwtTokenUseCase: UpdateJwtTokenUseCase
) : RegisterUseCase {
    override fun invoke(userData: SignupPartialConfirmUser) =
        signUpRepository.signUpPartialConfirm(userData)
            .onEach { signUp ->

                // A jwt of "NA" means the user is already registered
                if (signUp.jwt == "NA") {
                    // Throwing here means the jwt update and the activity tracking are both
                    // skipped for this result.
                    throw HandledException(MessageHandler(message = LocalizedStrings.localize("SIGNUP:ERROR_USER_REGISTERED")))
                }

                // The token is stored before tracking runs, so tracking only happens once the new
                // jwt has been handed over.
                updateJwtTokenUseCase.invoke(signUp.jwt)

                trackBecameActiveUseCase.invoke()
            }
}
