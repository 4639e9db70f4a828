package login

import app.auth2.isChallengeRequired as hasSession
import app.auth2.toFacebookPayload
import app.auth2.toGooglePayload
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse

/** The Facebook log-in request body (app.auth2.toFacebookPayload). */
fun LogInMethod.Facebook.facebookPayload() = toFacebookPayload(this)

/** The Google log-in request body (app.auth2.toGooglePayload). */
fun LogInMethod.Google.googlePayload() = toGooglePayload(this)

/** app.auth2.isChallengeRequired in property form: the answer carries the session and no further step. */
val LoginResponse.isChallengeRequired: Boolean get() = hasSession()
