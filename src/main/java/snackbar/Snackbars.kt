package snackbar

import android.view.View
import app.base.showErrorSnackbar as showViewErrorSnackbar

/** The host of a screen's snackbars (material). */
typealias SnackbarHostState = androidx.compose.material.SnackbarHostState

/** The app's error snackbar with [message] over [view] (View.showErrorSnackbar); nothing for an empty message. */
fun showErrorSnackbar(view: View, message: String?) = view.showViewErrorSnackbar(message)
