/*
 * Rebuilds the auth screen's navigation argument from a Bundle: startDestination is read when the
 * key is present and defaults to AuthDestination.WELCOME when the key is absent.
 */
package com.torrerix.android.presentation.ui.fragment.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrerix.android.features.auth.presentation.model.AuthDestination
import java.io.Serializable

/**
 * startDestination을 전달받기 위한 Args
 */
data class AuthComposeFragmentArgs(
    val startDestination: AuthDestination
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthComposeFragmentArgs {
            // Setting the class loader lets the Bundle unpack app classes such as AuthDestination,
            // which the default loader might not find.
            bundle.classLoader = AuthComposeFragmentArgs::class.java.classLoader
            val __startDestination: AuthDestination?
            if (bundle.containsKey("startDestination")) {
                // AuthDestination can only be read if it is Parcelable or Serializable; otherwise
                // reading the argument throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AuthDestination::class.java)
                    || Serializable::class.java.isAssignableFrom(AuthDestination::class.java)
                ) {
                    __startDestination = bundle.get("startDestination") as AuthDestination?
                } else {
                    throw UnsupportedOperationException(
                        "${AuthDestination::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value is rejected, unlike a missing key, which falls
                // back to WELCOME.
                if (__startDestination == null) {
                    throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.")
                }
            } else {
                __startDestination = AuthDestination.WELCOME
            }
            return AuthComposeFragmentArgs(__startDestination)
        }
    }
}
