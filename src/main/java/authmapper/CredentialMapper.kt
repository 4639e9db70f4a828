/*
 * Turns sign-up and login mutation responses into auth domain results. Email sign-up and its
 * confirmation step throw a HandledException with the ERROR_USER_REGISTERED message when no token
 * comes back. The Facebook and Google mappers return null instead.
 */
package authmapper

import app.di2.default
import app.error.HandledException
import app.message.resolve
import app.mutations.FacebookLoginMutation
import app.mutations.GoogleLoginMutation
import app.mutations.SignUpPartialConfirmMutation
import app.mutations.SignUpPartialMutation
import auth.AuthPlatform
import auth.AuthToken
import auth.SignUpResult
import localization.LocalizableString

/**
 * A token is built only when the jwt wrapper, its jwt string and expiresAt are all present. If any
 * of them is null, the chain falls through to the throw.
 */
fun SignUpPartialConfirmMutation.SignUpPartialConfirm.toJwtCredentials() = jwt?.let { result ->
    result.jwt?.let { jwt ->
        result.expiresAt?.let { expiresAt ->
            AuthToken(
                jwt = jwt,
                expiresAt = expiresAt,
            )
        }
    }
} ?: throw HandledException(LocalizableString(default.signupMessages().category, "ERROR_USER_REGISTERED").resolve())

/**
 * This returns null when the response or its jwt is missing. expiresAt is passed on unchecked, so
 * it may be null.
 */
fun FacebookLoginMutation.FacebookLogin.toSocialCredentials(authMethod: AuthPlatform) = authenticationResponse?.let { response ->
    response.jwt?.let { jwt ->
        SignUpResult.SuccessResult(
            authMethod = authMethod,
            jwt = jwt,
            expiresAt = authenticationResponse.expiresAt,
        )
    }
}

fun GoogleLoginMutation.GoogleLogin.toIdTokenCredentials(authMethod: AuthPlatform) = authenticationResponse?.let { response ->
    response.jwt?.let { jwt ->
        SignUpResult.SuccessResult(
            authMethod = authMethod,
            jwt = jwt,
            expiresAt = authenticationResponse.expiresAt,
        )
    }
}

/**
 * jwt must be present, otherwise the call throws. expiresAt is passed through and may be null.
 */
fun SignUpPartialMutation.SignUpPartialResult.toEmailCredentials() = SignUpResult.SuccessResult(
    authMethod = AuthPlatform.EMAIL,
    jwt = jwt?.jwt
        ?: throw HandledException(LocalizableString(default.signupMessages().category, "ERROR_USER_REGISTERED").resolve()),
    expiresAt = jwt?.expiresAt,
)
