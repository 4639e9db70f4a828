/*
 * Maps Facebook, Google and password reset-MFA mutation results into domain login responses and
 * masked reset data. The login-response mappers accept null data and fall back field by field: jwt
 * and challenge method become "NA", and the expiry becomes the current time. The reset-data
 * mappers instead refuse to default, throwing NullPointerException when the login, email or phone
 * is missing.
 */
package app.auth4

import app.auth.model.ResetMfaData
import app.mutations.FacebookResetMfaMutation
import app.mutations.GetGoogleResetMfaMutation
import app.mutations.GetResetMfaMutation
import app.mutations.ResetFacebookMfaMutation
import app.mutations.GoogleLoginMutationData
import app.mutations.ResetMFAMutation
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import java.util.Calendar

/**
 * Example: data whose facebookLogin has a null authenticationResponse gives jwt "NA" and an expiry
 * of now, while the challenge method still comes from facebookLogin's challengeMethod name.
 */
fun ResetFacebookMfaMutation.Data?.toLoginResponse(method: LogInMethod): LoginResponse =
    LoginResponse(
        logInMethod = method,
        jwt = this?.facebookLogin?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.facebookLogin?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        challengeMethod = this?.facebookLogin?.challengeMethod?.name ?: "NA"
    )

/**
 * Unlike the login mappings, this throws instead of defaulting: both email and phone must be
 * present. The phone value is kept as the masked phone.
 */
fun FacebookResetMfaMutation.FacebookResetMfaData.toResetMFAData(): ResetMfaData {
    val email: String = facebookLogin?.email ?: throw NullPointerException("reset mfa data is null")
    // No safe call is needed here: had facebookLogin been null, the previous line would already
    // have thrown.
    val mfaToken: String = facebookLogin.phone ?: throw NullPointerException("reset mfa data is null")
    return ResetMfaData(maskedEmail = email, maskedPhone = mfaToken)
}

fun GoogleLoginMutationData.GoogleLoginResult?.toLoginResponse(method: LogInMethod): LoginResponse =
    LoginResponse(
        logInMethod = method,
        jwt = this?.googleLogin?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.googleLogin?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        challengeMethod = this?.googleLogin?.challengeMethod?.name ?: "NA"
    )

/**
 * Throws NullPointerException when googleLogin, its email or its phone is null; phone becomes
 * the masked phone.
 */
fun GetGoogleResetMfaMutation.GetGoogleResetMfaData.toResetMFAData(): ResetMfaData {
    val email: String = googleLogin?.email ?: throw NullPointerException("reset mfa data is null")
    // googleLogin is known non-null at this point because the email lookup above throws otherwise.
    val mfaToken: String = googleLogin.phone ?: throw NullPointerException("reset mfa data is null")
    return ResetMfaData(maskedEmail = email, maskedPhone = mfaToken)
}

/**
 * The challenge method is always "NA" here, even when login is present, unlike the social login
 * mappers.
 */
fun ResetMFAMutation.Data?.toLoginResponse(method: LogInMethod): LoginResponse =
    LoginResponse(
        logInMethod = method,
        jwt = this?.login?.authenticationResponse?.jwt ?: "NA",
        expiresAt = this?.login?.authenticationResponse?.expiresAt
            ?: Calendar.getInstance().time,
        challengeMethod = "NA"
    )

/**
 * The receiver is non-null, but login, its email or its phone being null throws
 * NullPointerException; the phone value is stored as the masked phone.
 */
fun GetResetMfaMutation.Data.toResetMFAData(): ResetMfaData {
    val email: String = login?.email ?: throw NullPointerException("reset mfa data is null")
    val mfaToken: String = login.phone ?: throw NullPointerException("reset mfa data is null")
    return ResetMfaData(maskedEmail = email, maskedPhone = mfaToken)
}
