package app.signup

import kotlinx.coroutines.flow.Flow

/** Verifies a secondary email with the code of its link (implemented by VerifyEmailCodeUseCase). */
interface VerifyEmailCode {
    operator fun invoke(code: String): Flow<VerifyEmailState>
}

/** The answer to an email verification: true once the server has verified it. */
typealias VerifyEmailState = Boolean
