package snackbar

import android.view.View
import app.base.showErrorSnackbar as showError

/** app.base's error snackbar on [view], with the view as the first argument. */
fun showErrorSnackbar(view: View, message: String?) = view.showError(message)
