package app.base

import com.torrerix.android.presentation.ui.dialog.GenericDialog

/** GenericDialog.newInstance in the argument names the app.base callers use. */
fun GenericDialog.Companion.newInstance(
    title: String,
    message: String,
    buttonText: String,
    cancelable: Boolean,
    action: (() -> Unit)?,
): GenericDialog = newInstance(title, message, buttonText, cancelable, action)
