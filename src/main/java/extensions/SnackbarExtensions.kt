package extensions

import app.base.dismissSnackbar as showOrRemove
import com.torrerix.android.common.presentation.ui.custom.snackbar.TorrerixSnackbarView

/** The app's snackbar helper (app.base), as the splash activity imports it. */
fun TorrerixSnackbarView.dismissSnackbar(dismiss: Boolean) = showOrRemove(dismiss)
