/*
 * Rebuilds the user step's arguments from a navigation bundle. The type is cast from its
 * Serializable value, and the three strings are required, so a missing key fails with a message
 * that names it.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torrerix.android.features.auth.domain.model.AccountType

/** The user step's arguments (Safe Args' form): what the credentials step's action puts in its bundle. */
data class SignUpUserFragmentArgs(val type: AccountType, val country: String, val email: String, val password: String) : NavArgs {
    companion object {
        /**
         * JvmStatic makes fromBundle a static method on the class, where navArgs looks for it by
         * reflection.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SignUpUserFragmentArgs(
            bundle.getSerializable("type") as AccountType,
            requireNotNull(bundle.getString("country")) { "Argument \"country\" is missing" },
            requireNotNull(bundle.getString("email")) { "Argument \"email\" is missing" },
            requireNotNull(bundle.getString("password")) { "Argument \"password\" is missing" },
        )
    }
}
