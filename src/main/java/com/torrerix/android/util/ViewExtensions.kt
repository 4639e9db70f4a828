package com.torrerix.android.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The legacy screens' view helpers. */
object ViewExtensions {
    object ViewUtils {
        /** Shows [message] in a snackbar over [view]. */
        fun showMessage(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
