package com.torrerix.android.presentation.ui.fragment.web

import android.os.Bundle
import androidx.navigation.NavArgs

/** The success page's arguments, as Safe Args writes them: its title and url, and whether a withdraw led to it. */
data class TransactionSuccessArgs(val title: String, val url: String, val fromWithdraw: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionSuccessArgs = TransactionSuccessArgs(
            requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing" },
            requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" },
            bundle.getBoolean("fromWithdraw", false),
        )
    }
}
