/*
 * Sends a verification email once for a partial user, and records a successful send in shared
 * preferences so that later calls skip it. Work runs on the injected dispatcher, and any thrown
 * error yields false.
 */
package com.torrerix.android.domain.usecases.account

import app.signup.VerificationEmailSender
import storage.SharedPreferencesContract
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.utils.isPartialUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SendVerificationEmailUseCase(
    private val sharedPreferences: SharedPreferencesContract,
    private val requestVerificationEmailUseCase: VerificationEmailSender,
    private val dispatcher: CoroutineDispatcher
): IsAccountVerifiedUseCase {
    override suspend operator fun invoke(user: MeUser): Boolean = withContext(dispatcher) {
        runCatching {
            // Returns false without a request for a full user or when the email was already sent.
            if (!isPartialUser(user) || sharedPreferences.getBoolean(
                    "verification_email_sent"
                )
            ) {
                return@runCatching false
            }
            val response =
                requestVerificationEmailUseCase.send(
                    email = user.email ?: "",
                    callbackUrl = "https://cdn.example/api/redirector/home"
                ).first()
            // The flag is set only on a true response, so a failed send is tried again on the next
            // call.
            if (response) {
                sharedPreferences.putBoolean("verification_email_sent", true)
            }
            response
        }.getOrDefault(false)
    }
}
