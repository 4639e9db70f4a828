/*
 * Builds SignUpResponse values from captcha requirements, existing login responses, and sign-up or
 * social login mutation results. As in the login mappers, a missing token becomes "NA" with the
 * current time as expiry. A LoginResponse converts by passing its token through and turning its
 * parcelable captcha into a RequireCaptcha.
 */
package app.auth4

import app.auth.model.SignUpResponse
import app.captcha.parcel.toRequireCaptcha
import app.captcha2.RequireCaptcha
import app.mutations.FacebookLoginMutation
import app.mutations.GoogleLoginMutation
import app.mutations.SignUpPartialConfirmMutation
import app.mutations.SignUpPartialMutation
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import java.util.Calendar

fun RequireCaptcha.toSignUp(method: LogInMethod?) =
    SignUpResponse(
        jwt = "NA",
        expiresAt = Calendar.getInstance().time,
        method = method,
        requireCaptcha = this
    )

/**
 * jwt and expiry pass through unchanged; a null requireCaptcha stays null, and the challenge
 * method is not carried into the sign-up response.
 */
fun LoginResponse.toSignUp() =
    SignUpResponse(
        jwt = jwt,
        expiresAt = expiresAt,
        method = logInMethod,
        requireCaptcha = requireCaptcha?.toRequireCaptcha()
    )

/**
 * The token sits at signUpPartial.jwt.jwt, one level below the mutation field, not under an
 * authentication response.
 */
fun SignUpPartialMutation.Data?.toSignUp(method: LogInMethod?) =
    SignUpResponse(
        jwt = this?.signUpPartial?.jwt?.jwt ?: "NA",
        expiresAt = this?.signUpPartial?.jwt?.expiresAt ?: Calendar.getInstance().time,
        method = method
    )

/**
 * Takes no method parameter, so method keeps SignUpResponse's default.
 */
fun SignUpPartialConfirmMutation.Data?.toSignUp() =
    SignUpResponse(
        jwt = this?.signUpPartialConfirm?.jwt?.jwt ?: "NA",
        expiresAt = this?.signUpPartialConfirm?.jwt?.expiresAt ?: Calendar.getInstance().time
    )


/**
 * Unlike the login-response variant, neither the challenge method nor a captcha is carried over.
 */
fun FacebookLoginMutation.Data?.toSignUp(method: LogInMethod?): SignUpResponse =
    SignUpResponse(
        jwt = this?.facebookLogin?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.facebookLogin?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        method = method
    )

fun GoogleLoginMutation.Data?.toSignUp(method: LogInMethod?): SignUpResponse =
    SignUpResponse(
        jwt = this?.googleLogin?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.googleLogin?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        method = method
    )
