// Stand-in for Google Sign-In (play-services-auth: GoogleSignIn, GoogleSignInOptions, GoogleSignInClient,
// GoogleSignInAccount), a sign-in service that no registry here serves. Google's account picker and servers are
// not here: no account is ever signed in, and the sign-in screen's result is always a cancel (an ApiException).
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(options)

    @JvmStatic
    fun getLastSignedInAccount(context: Context?): GoogleSignInAccount? = null

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
}

class GoogleSignInOptions private constructor(val idToken: String?, val requestsEmail: Boolean) {
    class Builder(options: GoogleSignInOptions) {
        private var idToken = options.idToken
        private var email = options.requestsEmail

        fun requestIdToken(serverClientId: String) = apply { idToken = serverClientId }

        fun requestEmail() = apply { email = true }

        fun build() = GoogleSignInOptions(idToken, email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}

class GoogleSignInClient internal constructor(val options: GoogleSignInOptions) {
    val signInIntent: Intent get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
}

/** A signed-in Google account: the id token that Google's servers gave it (none is ever signed in here). */
class GoogleSignInAccount(val idToken: String?)
