package com.torrerix.android.domain.repository.auth

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject
import java.util.TimeZone

/**
 * The body of a sign-up with a Google account (GoogleLogin for a new user), in the layout the social sign-up use case
 * sends: the new user's country and account type, the source, the profile's language (the app's) and time zone, and
 * the account's id token at the top level.
 */
object AuthMetadataFactory {
    fun createGoogleSignupJson(context: Context, account: GoogleSignInAccount, accountType: String, country: String): JSONObject =
        JSONObject()
            .put("user", JSONObject().put("country", country).put("accountType", accountType))
            .put("metadata", JSONObject().put("oauth_source", "GOOGLE"))
            .put(
                "preferences",
                JSONObject().put(
                    "profile",
                    JSONObject()
                        .put("language", context.resources.configuration.locales[0].language)
                        .put("timezone", TimeZone.getDefault().id),
                ),
            )
            .put("idToken", account.idToken)
}
