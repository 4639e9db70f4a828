/*
 * Declares the multi-factor settings operations as Flows: reading and updating preferences, and
 * creating, verifying and deleting a secret.
 */
package com.torrerix.android.domain.repository.settings.security;

import app.security.mfa.CreateMfaSecretResponse;
import app.security.mfa.DeleteMfaSecretResponse;
import app.security.mfa.MfaPreferences;
import app.security.mfa.UserPreferencesMfaInput;
import app.security.mfa.VerifyMfaResponse;

import kotlinx.coroutines.flow.Flow;

public interface MfaRepository {

    Flow<MfaPreferences> getMfaPreferences();

    /**
     * The update takes the preferences input together with a push token string.
     */
    Flow<MfaPreferences> updateMfaPreferences(UserPreferencesMfaInput preferences, String fcmToken);

    Flow<CreateMfaSecretResponse> createMfaSecret();

    Flow<VerifyMfaResponse> verifyMfaSecret(String code);

    /**
     * Deletion takes a code string, as verification does.
     */
    Flow<DeleteMfaSecretResponse> deleteMfaSecret(String code);
}
