/*
 * Builds the splash screen's NavDirections: either to the auth screen with a start destination,
 * WELCOME by default, or to the log-in action without arguments.
 */
package com.torrerix.android.presentation.ui.fragment.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrerix.android.R
import com.torrerix.android.features.auth.presentation.model.AuthDestination
import java.io.Serializable

class SplashFragmentDirections private constructor() {
    private data class ActionSplashFragmentToAuthComposeFragment(
        val startDestination: AuthDestination
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_authComposeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the auth screen's directions, there is no else branch here. A type that
                // is neither Parcelable nor Serializable leaves startDestination out of the
                // Bundle, and AuthComposeFragmentArgs.fromBundle then falls back to WELCOME.
                if (Parcelable::class.java.isAssignableFrom(AuthDestination::class.java)) {
                    result.putParcelable("startDestination", this.startDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AuthDestination::class.java)) {
                    result.putSerializable("startDestination", this.startDestination as Serializable)
                }
                return result
            }
    }

    companion object {
        /**
         * The default lets callers omit the argument. Passing WELCOME or omitting it gives equal
         * directions, since the data class compares startDestination.
         */
        fun actionSplashFragmentToAuthComposeFragment(
            startDestination: AuthDestination = AuthDestination.WELCOME
        ): NavDirections = ActionSplashFragmentToAuthComposeFragment(startDestination)

        /** To the welcome (AuthComposeFragment), beneath the log-in screen, replacing the splash in the back stack. */
        fun actionSplashFragmentToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_login)
    }
}
