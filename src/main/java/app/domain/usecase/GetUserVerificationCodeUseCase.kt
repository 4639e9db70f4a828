package app.domain.usecase

import app.model.UserVerificationCode
import kotlinx.coroutines.flow.Flow

/** The signed-in user's verification code (whether the e-mail is verified, with its metadata). */
interface GetUserVerificationCodeUseCase {
    operator fun invoke(): Flow<UserVerificationCode>
}
