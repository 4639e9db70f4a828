package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torrerix.android.features.auth.domain.model.AccountType

/**
 * The credentials step's arguments (Safe Args' form): what the country step's action puts in its bundle; the older
 * step also reads the phone, which only the older flow gives.
 */
data class SignUpCredentialsFragmentArgs(val type: AccountType, val country: String, val phone: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SignUpCredentialsFragmentArgs(
            bundle.getSerializable("type") as AccountType,
            requireNotNull(bundle.getString("country")) { "Argument \"country\" is missing" },
            bundle.getString("phone"),
        )
    }
}
