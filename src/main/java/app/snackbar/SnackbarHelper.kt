package app.snackbar

import android.view.View
import com.torrerix.android.common.presentation.ui.custom.snackbar.TorrerixSnackbarView

/**
 * Makes the app's snackbar for a view; the caller shows it. All forms return null when the
 * view sits in no frame to show it in.
 */
object SnackbarHelper {

    /** An error bar when [isError], else a success bar. */
    @JvmStatic
    fun createSnackbar(isError: Boolean, target: View, message: String, duration: Int): TorrerixSnackbarView? =
        TorrerixSnackbarView(target.context).takeIf { it.bind(isError, target, message, duration) }

    /** A success bar when [isSuccess], else an error bar. */
    @JvmStatic
    fun show(isSuccess: Boolean, target: View, message: String, duration: Int): TorrerixSnackbarView? =
        createSnackbar(!isSuccess, target, message, duration)

    @JvmStatic
    fun make(isSuccess: Boolean, target: View, message: String, duration: Int): TorrerixSnackbarView? =
        show(isSuccess, target, message, duration)
}
