package app.signup

import kotlinx.coroutines.flow.Flow

/** Sends the signed-in user's verification e-mail again (social sign-in); emits whether it was sent. */
interface SendEmailVerification {
    operator fun invoke(): Flow<VerifyEmailState>
}
