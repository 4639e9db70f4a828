package base

import android.view.View
import android.widget.FrameLayout
import app.base.dismissSnackbar as showOrRemove
import app.base.showLayout as show
import app.base.showSuccessSnackbar as showSuccess
import com.torrerix.android.common.presentation.ui.custom.snackbar.TorrerixSnackbarView

/* The app's view helpers (app.base), in the call forms the splash screen uses. */

fun showLayout(layout: FrameLayout) = layout.show()

fun TorrerixSnackbarView.dismissSnackbar(dismiss: Boolean) = showOrRemove(dismiss)

fun showSuccessSnackbar(target: View, message: String?) = target.showSuccess(message)
