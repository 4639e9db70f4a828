package views

import android.view.View
import app.base.showErrorSnackbar as showError

/* app.base's error snackbar, on the view or with the view as the first argument. */

fun View.showErrorSnackbar(message: String?) = showError(message)

@JvmName("showErrorSnackbarOn")
fun showErrorSnackbar(view: View, message: String?) = view.showError(message)
