package com.torrerix.android.utils

import androidx.fragment.app.Fragment
import app.navigation.launcher.createIntent
import org.json.JSONObject

/**
 * Where the legacy main screen goes once the signed-in user's e-mail verification code is verified: the
 * complete-profile steps, started for the result that `MainFragment.onActivityResult`
 * reads under request code 293 (OK: the profile is read again and the add/withdraw tab opens; cancelled: signed out).
 * [verificationProps] is the code's `metadata` as the server keeps it (the sign-up's metadata: `oauth_source`); the
 * steps take no extras, so it is not handed on.
 */
object VerificationNavigator {
    const val REQUEST_CODE = 293

    @Suppress("DEPRECATION", "UNUSED_PARAMETER")
    fun navigate(fragment: Fragment, verificationProps: JSONObject?) {
        fragment.startActivityForResult(createIntent(fragment.requireContext()), REQUEST_CODE)
    }
}
