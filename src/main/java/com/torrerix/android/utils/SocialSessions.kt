/*
 * Signs out the social provider recorded at login and forgets which one it was.
 */
package com.torrerix.android.utils

import app.prefs.SharedPreferencesStore
import com.facebook.login.LoginManager

fun logoutSocialSessions() {
    when {
        // Facebook also needs its SDK session logged out; for Google only the stored marker is
        // cleared.
        SharedPreferencesStore.getInstance().getString("logged_in_using") == "FACEBOOK" -> {
            LoginManager.getInstance().logOut()
            SharedPreferencesStore.getInstance().remove("logged_in_using")
        }
        SharedPreferencesStore.getInstance().getString("logged_in_using") == "GOOGLE" ->
            SharedPreferencesStore.getInstance().remove("logged_in_using")
    }
}
