/*
 * Builds domain LoginResponse values from Google, Facebook and password login mutation results,
 * and from a captcha requirement. Each mutation mapper reads the jwt, expiry and challenge-method
 * name from the provider's login field. When the data, the login or its authentication response is
 * null, it falls back to "NA" and the current time. The captcha mapper carries no token, only the
 * requirement converted with toParcelable.
 */
package app.auth4

import app.captcha.parcel.toParcelable
import app.captcha2.RequireCaptcha
import app.mutations.FacebookLoginMutation
import app.mutations.GoogleLoginMutation
import app.mutations.LoginMutation
import app.mutations.LoginResponseData
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import java.util.Calendar

/**
 * Example: null data gives jwt "NA", challengeMethod "NA" and an expiresAt equal to the moment of
 * the call.
 */
fun GoogleLoginMutation.Data?.toLoginResponse(method: LogInMethod): LoginResponse =
    LoginResponse(
        logInMethod = method,
        jwt = this?.googleLogin?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.googleLogin?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        challengeMethod = this?.googleLogin?.challengeMethod?.name ?: "NA",
    )

fun FacebookLoginMutation.Data?.toLoginResponse(method: LogInMethod): LoginResponse =
    LoginResponse(
        logInMethod = method,
        jwt = this?.facebookLogin?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.facebookLogin?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        challengeMethod = this?.facebookLogin?.challengeMethod?.name ?: "NA",
    )

fun LoginMutation.Data?.toLoginResponse(method: LogInMethod): LoginResponse =
    LoginResponse(
        logInMethod = method,
        jwt = this?.login?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.login?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        challengeMethod = this?.login?.challengeMethod?.name ?: "NA",
    )

/**
 * Applies the same mapping as for LoginMutation.Data, but to the LoginResponseData type.
 */
fun LoginResponseData?.toLoginResponse(method: LogInMethod): LoginResponse =
    LoginResponse(
        logInMethod = method,
        jwt = this?.login?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.login?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        challengeMethod = this?.login?.challengeMethod?.name ?: "NA"
    )

/**
 * jwt is "NA" and the expiry is now, so this response only signals that a captcha must be solved;
 * toParcelable converts the requirement into the form LoginResponse holds.
 */
fun RequireCaptcha.toLoginResponse(method: LogInMethod) =
    LoginResponse(
        logInMethod = method,
        jwt = "NA",
        expiresAt = Calendar.getInstance().time,
        challengeMethod = "NA",
        requireCaptcha = toParcelable()
    )
