package usecases

import app.security.mfa.ChangePasswordResponse
import kotlinx.coroutines.flow.Flow

/**
 * The password change the change-password sheet's view model runs (app.functions.ChangePasswordUseCaseImpl):
 * the current password, the new one and its confirmation, as typed.
 */
interface ChangePasswordUseCase {
    operator fun invoke(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String
    ): Flow<ChangePasswordResponse>
}
