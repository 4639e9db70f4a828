package app.flowstate

import android.view.View
import android.widget.FrameLayout
import app.base.hideLayout
import app.base.showErrorSnackbar
import app.base.showLayout

/* The progress overlay and error snackbar (app.base) under the names the result renderers use. */

fun FrameLayout.showProgress() = showLayout()

fun FrameLayout.hideProgress() = hideLayout()

fun View.showError(message: String?) = showErrorSnackbar(message)
