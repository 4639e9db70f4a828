package base

import android.view.View
import androidx.fragment.app.Fragment
import app.base.hideKeyboard as hideSoftKeyboard
import app.base.showErrorSnackbar as showError

/* app.base's error snackbar and keyboard helpers, as the verification dialogs import them. */

fun View.showErrorSnackbar(message: String?) = showError(message)

fun Fragment.hideKeyboard() = hideSoftKeyboard()
