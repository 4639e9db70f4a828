/*
 * Builds the navigation action that opens an operation's transaction page. openTransaction wraps
 * the four values in a private data class that holds the action id.
 */
package com.torrerix.android.presentation.ui.fragment.operations

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The legacy activity list's action (Safe Args' form), only the one called: an operation's transaction page. */
object ActivityOperationsDirections {
    private data class OpenTransaction(
        val withQr: Boolean,
        val title: String,
        val transactionId: String?,
        val url: String,
    ) : NavDirections {
        override val actionId: Int = R.id.openTransaction

        /**
         * Computed on each read, so the bundle always mirrors the fields. A null transactionId
         * goes in as a null string.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("withQr", withQr)
                putString("title", title)
                putString("transactionId", transactionId)
                putString("url", url)
            }
    }

    fun openTransaction(withQr: Boolean, title: String, transactionId: String?, url: String): NavDirections =
        OpenTransaction(withQr, title, transactionId, url)
}
