/*
 * Provides a base fragment that offers Google and Facebook sign-in behind two custom buttons and
 * hands each successful account or login result to subclass hooks. onCreate creates the Facebook
 * callback manager, then a subclass calls bindViews, which stores the views and wires both
 * providers. Each button first checks isFormValid and otherwise shows a snackbar naming the
 * country field. Activity results come back through onActivityResult: every result goes to the
 * Facebook manager, and request code 123 is parsed as a Google sign-in.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.torrerix.android.LoginProvider
import com.torrerix.android.data.analytics.AnalyticsHelper
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.ViewExtensions.showSnackbar
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

abstract class SocialFragment : Fragment() {
    private lateinit var root: View
    private lateinit var facebookButton: ConstraintLayout
    private lateinit var googleButton: ConstraintLayout
    private lateinit var loginButton: LoginButton

    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var facebookCallbackManager: CallbackManager

    private fun configureGoogleSignIn() {
        val signInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(activity as Activity, signInOptions)

        // A valid form with a cached Google account skips the sign-in screen and goes straight to
        // onGoogleSignInSuccess; with no cached account, the sign-in intent is launched.
        googleButton.setOnClickListener {
            if (isFormValid()) {
                val account = GoogleSignIn.getLastSignedInAccount(context)
                if (account != null) {
                    onGoogleSignInSuccess(account)
                } else {
                    startGoogleSignIn()
                }
            } else {
                val message = LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to LocalizedStrings.get("SIGNUP:CONFIRMATION_LABEL_COUNTRY"))
                root.showSnackbar(message)
            }
        }
    }

    abstract fun onGoogleSignInSuccess(account: GoogleSignInAccount)

    private fun startGoogleSignIn() {
        val signInIntent: Intent = googleSignInClient.signInIntent
        // The result comes back in onActivityResult under request code 123
        startActivityForResult(signInIntent, 123)
    }

    /**
     * getResult throws ApiException when sign-in failed, so the catch shows the status code; a
     * null account does nothing. Needs bindViews first, since the catch uses root.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                onGoogleSignInSuccess(account)
                // The analytics event is logged only on this intent path, not when the cached
                // account is reused in the click handler.
                AnalyticsHelper.getInstance().logEvent("logged_in_using", LoginProvider.GOOGLE.name)
            }
        } catch (e: ApiException) {
            Log.w("Google Sign in", "signInResult:failed code=" + e.statusCode)
            root.showSnackbar("Error ${e.statusCode}")
        }
    }

    private fun setupFacebookLogin() {
        loginButton.setPermissions("email")
        // Binding the button to this fragment routes the Facebook activity result into this
        // fragment's onActivityResult, which forwards it to facebookCallbackManager.
        loginButton.setFragment(this)
        // Callback registration
        loginButton.registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                onFacebookLoginSuccess(loginResult)
                AnalyticsHelper.getInstance().logEvent("logged_in_using", LoginProvider.FACEBOOK.name)
            }

            // A user cancel is reported with the same generic unexpected-error text.
            override fun onCancel() {
                root.showSnackbar(LocalizedStrings.get("LOGIN:UNEXPECTED_ERROR"))
            }

            override fun onError(exception: FacebookException) {
                root.showSnackbar(exception.toString())
            }
        })

        facebookButton.setOnClickListener {
            if (isFormValid()) {
                // The custom layout acts as the visible button; after validation, the click is
                // forwarded to the Facebook LoginButton so its registered callback runs.
                loginButton.performClick()
            } else {
                val message = LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to LocalizedStrings.get("SIGNUP:CONFIRMATION_LABEL_COUNTRY"))
                root.showSnackbar(message)
            }
        }
    }

    abstract fun onFacebookLoginSuccess(loginResult: LoginResult)

    /**
     * Must run after onCreate, because setupFacebookLogin registers with facebookCallbackManager,
     * which onCreate creates; calling it again rebuilds the Google client and registers another
     * Facebook callback.
     */
    fun bindViews(googleButton: ConstraintLayout, facebookButton: ConstraintLayout, loginButton: LoginButton, root: View) {
        this.googleButton = googleButton
        this.facebookButton = facebookButton
        this.loginButton = loginButton
        this.root = root

        configureGoogleSignIn()
        setupFacebookLogin()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to Facebook regardless of request code; only code 123, the one
        // startGoogleSignIn uses, is treated as a Google result.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        facebookCallbackManager = CallbackManager.Factory.create()
    }

    /**
     * Gate checked by both provider buttons before any sign-in begins.
     */
    abstract fun isFormValid(): Boolean

    companion object
}
