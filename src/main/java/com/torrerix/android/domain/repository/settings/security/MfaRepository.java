package com.torrerix.android.domain.repository.settings.security;

import app.security.mfa.UserPreferencesMfaInput;

import kotlinx.coroutines.flow.Flow;

/**
 * MFA preferences and MFA secret management, each call returning a cold Flow.
 */
public interface MfaRepository {

    Flow getMfaPreferences();

    /**
     * The FCM token is sent along with the preferences.
     */
    Flow updateMfaPreferences(UserPreferencesMfaInput preferences, String fcmToken);

    /**
     * Creates a secret that verifyMfaSecret then confirms with a code.
     */
    Flow createMfaSecret();

    /**
     * The code is checked against the secret made by createMfaSecret.
     */
    Flow verifyMfaSecret(String code);

    /**
     * Deleting also needs a code, so removing the secret requires a working second factor.
     */
    Flow deleteMfaSecret(String code);
}
