/*
 * Builds the JSON request bodies for Facebook and Google login, each tagged with its oauth_source.
 * It also checks a LoginResponse for a required challenge.
 */
package app.auth2

import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import org.json.JSONObject

fun toFacebookPayload(method: LogInMethod.Facebook): JSONObject {
    return JSONObject().apply {
        put("metadata", JSONObject().apply { put("oauth_source", "FACEBOOK") })
        // The Facebook token and user id sit under fbResponse.authResponse, next to a status of
        // "connected".
        put(
            "fbResponse", JSONObject().apply {
                put(
                    "authResponse", JSONObject().apply {
                        put("accessToken", method.accessToken.token)
                        put("userID", method.accessToken.userId)
                    }
                )
                put("status", "connected")
            }
        )
    }
}

fun toGooglePayload(method: LogInMethod.Google): JSONObject {
    return JSONObject().apply {
        put("metadata", JSONObject().apply { put("oauth_source", "GOOGLE") })
        put("idToken", method.token)
    }
}

/**
 * True only when challengeMethod equals "NA" and jwt does not. For example, ("NA", "abc") gives
 * true, while ("SMS", "abc") and ("NA", "NA") both give false.
 */
fun LoginResponse.isChallengeRequired(): Boolean =
    challengeMethod == "NA" && jwt != "NA"
