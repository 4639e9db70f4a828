/*
 * Runs a partial sign-up in two calls: one sends user data, device info, language preferences and
 * a captcha response, and a confirm call takes the partial-confirm user input. Both stream a
 * SignUpResponse.
 */
package com.torrerix.android.domain.repository.auth;

import app.auth.model.SignUpPartialUser;

import app.auth.model.SignUpResponse;

import app.captcha2.CaptchaResponse;

import app.preferences.LanguagePreferences;

import app.schema.Auth__SignupPartialConfirmUser;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

public interface SignUpRepository {
    Flow<SignUpResponse> signUpPartial(
            SignUpPartialUser user,
            JSONObject deviceInfo,
            LanguagePreferences languagePreferences,
            CaptchaResponse captchaResponse
    );
    Flow<SignUpResponse> signUpPartialConfirm(Auth__SignupPartialConfirmUser signupPartialConfirmUser);
}
