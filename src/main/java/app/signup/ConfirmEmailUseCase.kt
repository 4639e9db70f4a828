package app.signup

import kotlinx.coroutines.flow.Flow

/** Confirms the sign-up email with the code of its link (implemented by EmailCodeVerifierImpl). */
interface ConfirmEmailUseCase {
    operator fun invoke(code: String): Flow<Boolean>
}
