/*
 * Builds the navigation action that opens an operation's deep link. openDeepLink wraps the four
 * values in a private data class that carries the action id and the bundle.
 */
package com.torrerix.android.presentation.ui.fragment.menu

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The peer-transfers web page's action (Safe Args' form), only the one called: an operation's deep link. */
object SelsaRenDirections {
    private data class OpenDeepLink(
        val withQr: Boolean,
        val title: String,
        val transactionId: String?,
        val url: String,
    ) : NavDirections {
        override val actionId: Int = R.id.openDeepLink

        /**
         * This is a getter, so each read builds a fresh Bundle from the fields. A null
         * transactionId is stored as a null string under its key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("withQr", withQr)
                putString("title", title)
                putString("transactionId", transactionId)
                putString("url", url)
            }
    }

    fun openDeepLink(withQr: Boolean, title: String, transactionId: String?, url: String): NavDirections =
        OpenDeepLink(withQr, title, transactionId, url)
}
