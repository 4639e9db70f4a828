/*
 * Declares a password change that takes the current password, the new one and its confirmation,
 * and returns a Flow of the response.
 */
package com.torrerix.android.domain.repository.settings.security;

import app.security.mfa.ChangePasswordResponse;
import kotlinx.coroutines.flow.Flow;

public interface PasswordRepository {

    Flow<ChangePasswordResponse> changePassword(String currentPassword, String newPassword, String newPasswordConfirmation);
}
