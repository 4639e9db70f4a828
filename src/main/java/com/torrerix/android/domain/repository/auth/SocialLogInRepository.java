/*
 * Logs in through Facebook or Google, each with its own LogInMethod variant plus a device-info
 * JSON object, and streams a LoginResponse.
 */
package com.torrerix.android.domain.repository.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;
import com.torrerix.android.domain.models.auth.LoginResponse;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

public interface SocialLogInRepository {
    Flow<LoginResponse> logInWithFacebook(LogInMethod.Facebook facebook, JSONObject deviceInfo);
    Flow<LoginResponse> logInWithGoogle(LogInMethod.Google logInMethod, JSONObject deviceInfo);
}
