package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.os.Bundle
import androidx.navigation.NavArgs

/** The amount step's navigation arguments, as Safe Args would generate them: the wallet it opens on, or its fallback. */
data class SendRequestFragmentArgs(val walletId: String? = null, val fallbackWalletId: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendRequestFragmentArgs {
            bundle.classLoader = SendRequestFragmentArgs::class.java.classLoader
            return SendRequestFragmentArgs(bundle.getString("walletId"), bundle.getString("fallbackWalletId"))
        }
    }
}
