/*
 * Use case for changing the password that passes the current password, the new password and its
 * confirmation to PasswordRepository and returns the repository's response flow unchanged.
 */
package app.functions

import com.torrerix.android.domain.repository.settings.security.PasswordRepository
import kotlinx.coroutines.flow.Flow
import app.security.mfa.ChangePasswordResponse
import usecases.ChangePasswordUseCase

class ChangePasswordUseCaseImpl(
    private val changePasswordRepository: PasswordRepository
) : ChangePasswordUseCase {
    override operator fun invoke(
        password: String,
        newPassword: String,
        newPasswordConfirmation: String
    ): Flow<ChangePasswordResponse> {
        // No comparison of the new password and its confirmation happens here, and the arguments
        // keep their order.
        return changePasswordRepository.changePassword(
            password,
            newPassword,
            newPasswordConfirmation
        )
    }
}
