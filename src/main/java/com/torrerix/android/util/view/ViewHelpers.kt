package com.torrerix.android.util.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torrerix.android.presentation.ui.dialog.EmailProfileVerificationDialog
import com.torrerix.android.util.sanitizeAmount
import com.torrerix.android.util.extensions.setupToolbar as setupFragmentToolbar
import com.torrerix.android.utils.view.showSnackbar as showErrorSnackbar

/* The view helpers the legacy send / request amount step imports from this package. */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showSnackbar(message: String?) = showErrorSnackbar(message)

fun Fragment.setupToolbar(toolbar: Toolbar, showBackButton: Boolean) = setupFragmentToolbar(toolbar, showBackButton)

/** The text of the view, trimmed. */
fun TextView.textValue(): String = text.toString().trim()

/** The amount typed in the field, as the read-only side shows it (the field's text; "0" when empty). */
fun TextView.textForDisplay(): String = textValue().ifEmpty { "0" }

/** The amount shown in the read-only side, as the field takes it to edit (its number, "" for none or zero). */
fun TextView.textForEdit(): String = textValue().sanitizeAmount().takeUnless { it.toDoubleOrNull() == 0.0 }.orEmpty()

/**
 * The user whose e-mail is not verified yet is told to verify [email] (the app's e-mail dialog); [onShow] runs as it
 * shows and [onDismiss] once it is closed.
 */
fun Fragment.showEmailVerificationDialog(email: String?, onShow: () -> Unit, onDismiss: () -> Unit) {
    val dialog = EmailProfileVerificationDialog.newInstance(email)
    dialog.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) onDismiss() })
    onShow()
    dialog.show(childFragmentManager, "EmailProfileVerificationDialog")
}
