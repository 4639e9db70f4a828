package com.torrerix.android.presentation.ui.fragment.auth.signup

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The older credentials step's action (Safe Args' form): what it hands to the user step, whose older screen the tree lacks. */
object SignUpCredentialsDirections {
    fun actionSignUpCredentials(country: String, phone: String?, email: String, password: String): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_signUpCredentials
            override val arguments = bundleOf("country" to country, "phone" to phone, "email" to email, "password" to password)
        }
}
