package com.torrerix.android.util

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.torrerix.android.utils.view.showSnackbar as showErrorSnackbar

/** The legacy screens' view helpers, under the object name the older screens import them by. */
object ViewExtensions {
    object ViewUtils {
        /** Shows [message] in a snackbar over [view]. */
        fun showMessage(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun View.showSnackbar(message: String?) = showErrorSnackbar(message)
}
